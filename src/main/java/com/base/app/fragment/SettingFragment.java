/*
 * Settings tab with four tappable rows and one click handler. Three of the rows open
 * FeedbackActivity, AboutActivity or HelpActivity. The cache row only shows a success toast. The
 * fragment is the listener itself, so onClick chooses the action from the clicked view's id.
 */
package com.base.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.base.app.R;
import com.base.app.activity.HelpActivity;
import com.base.app.baseActivity.AboutActivity;
import com.base.app.baseActivity.FeedbackActivity;

public class SettingFragment extends Fragment implements View.OnClickListener{
    View view;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_setting,container,false);
        LinearLayout feed = (LinearLayout) view.findViewById(R.id.set_feedback);
        // All four rows share this fragment as their listener, so a new row also needs its own
        // case in onClick.
        feed.setOnClickListener(this);
        LinearLayout about = (LinearLayout) view.findViewById(R.id.set_about);
        about.setOnClickListener(this);
        LinearLayout des = (LinearLayout) view.findViewById(R.id.set_des);
        des.setOnClickListener(this);
        LinearLayout cache = (LinearLayout) view.findViewById(R.id.set_cache);
        cache.setOnClickListener(this);

        return view;
    }

    private void jumpActivity(Class<?> toClass) {
        // Starts the target activity with no extras, using the fragment's context.
        Intent intent = new Intent(getContext(), toClass);
        startActivity(intent);

    }

    @Override
    public void onClick(View view) {

        // Ids that match none of the four cases do nothing.
        switch (view.getId()) {


            case R.id.set_feedback:
                jumpActivity(FeedbackActivity.class);

                break;

            case R.id.set_about:
                jumpActivity(AboutActivity.class);

                break;

            case R.id.set_des:
                jumpActivity(HelpActivity.class);

                break;
            case R.id.set_cache:
                Toast.makeText(getContext(), "清除成功", Toast.LENGTH_SHORT).show();
                break;

        }
    }
}
