/*
 * Collects feedback text and hands it to an app the user picks. The submit button calls submit,
 * which trims the text. Empty text gets a toast and the screen stays open. Otherwise the text goes
 * out as a plain-text ACTION_SEND through a chooser, and the screen closes.
 */
package com.base.app.baseActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.base.app.R;
import com.base.tools.UITools;

/**
 * Hands the typed feedback to the device's mail or share app.
 */
public class FeedbackActivity extends MBaseActivity {
    EditText m_text;

    @Override
    protected void onCreateActiviyt() {
        setContentView(R.layout.activity_feedback);
        UITools.setTitle(getString(R.string.set_feedback), getSupportActionBar());
    }

    @Override
    protected void bindView() {
        m_text = (EditText) findViewById(R.id.feedback_text);
        findViewById(R.id.feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private void submit() {
        // Trimming makes whitespace-only input count as empty: "  " becomes "" and takes the toast
        // branch.
        String text = m_text.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showToast(getString(R.string.feedback_empty));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser wraps the send intent, and its title reuses the set_feedback string.
        startActivity(Intent.createChooser(intent, getString(R.string.set_feedback)));
        // The screen closes right after the chooser starts, whatever the user then does there.
        finish();
    }
}
