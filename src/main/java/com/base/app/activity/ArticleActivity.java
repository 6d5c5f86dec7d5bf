/*
 * Loads an article's JSON from the asset named "text" plus the "id" extra, parses it with Gson
 * into ArticleData, then puts its title in the action bar and its content in the text view.
 */
package com.base.app.activity;

import android.widget.TextView;

import com.base.app.R;
import com.base.app.baseActivity.MBaseActivity;
import com.base.app.data.ArticleData;
import com.base.tools.Tools;
import com.base.tools.UITools;
import com.google.gson.Gson;

/**
 * Shows the article whose id comes in the string extra "id".
 */
public class ArticleActivity extends MBaseActivity {
    TextView m_content;

    @Override
    protected void onCreateActiviyt() {
        setContentView(R.layout.activity_article);
    }

    @Override
    protected void bindView() {
        // initData writes into this view, so it must be bound before initData runs.
        m_content = (TextView) findViewById(R.id.article_content);
    }

    @Override
    protected void initData() {
        // The id is used as given, so the extra "2" reads the asset "text2".
        String jsonStr = Tools.getAssetsTxt(this, "text" + getIntent().getStringExtra("id"));
        ArticleData data = new Gson().fromJson(jsonStr, ArticleData.class);
        UITools.setTitle(data.getTitle(), getSupportActionBar());
        m_content.setText(data.getContent());
    }
}
