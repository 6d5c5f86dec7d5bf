/*
 * Lists articles read from asset text files named text0, text1 and so on, each parsed from JSON
 * into ArticleData. The adapter is bound to m_articList before loading, so loading fills that same
 * list and then notifies the adapter. Tapping a row's button opens ArticleActivity with the
 * article id as a string extra.
 */
package com.base.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.base.app.R;
import com.base.app.activity.ArticleActivity;
import com.base.app.data.ArticleData;
import com.base.tools.Tools;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ArticleFragment extends Fragment {
    View view;
    ListView m_gridView;
    List<ArticleData> m_articList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_article, container, false);
        // A new list is made each time the view is created, so the loader runs again whenever the
        // view is rebuilt.
        m_articList = new ArrayList<>();
        bindView();
        refreshView();
        return view;
    }

    private void refreshView() {
        // Skips loading while the list already holds entries, so articles are not added twice.
        if(m_articList.size()>0){
            return;
        }
        int index = 0;
        // Reads text0, text1 and so on until one comes back empty. With text0 and text1 present,
        // two entries are added and the loop stops at text2. A gap ends loading, so text3 is never
        // read if text2 is empty.
        while (true) {
            String name = "text" + index;

            String jsonStr = Tools.getAssetsTxt(getContext(), name);
            if (TextUtils.isEmpty(jsonStr)) {
                myAdapter.notifyDataSetChanged();
                break;
            }
            // Incremented before parsing, so a file that Gson turns into null still moves on to
            // the next name.
            index++;
            ArticleData data = new Gson().fromJson(jsonStr,ArticleData.class);
            if (data != null) m_articList.add(data);
        }
    }

    private void bindView() {
        m_gridView = (ListView) view.findViewById(R.id.article_gridView);
        myAdapter = new MyAdapter(getContext(), R.layout.list_item_article, m_articList);
        m_gridView.setAdapter(myAdapter);

    }

    public class MyAdapter extends ArrayAdapter {

        public MyAdapter(Context context, int resource, List<ArticleData> objects) {
            super(context, resource, objects);

        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            final ArticleData articleData = (ArticleData) getItem(position);
            // A fresh row is inflated for every position, and convertView is not reused.
            View item = View.inflate(getContext(), R.layout.list_item_article, null);

            TextView title = (TextView) item.findViewById(R.id.article_title);
            title.setText(articleData.getTitle());

            TextView content = (TextView) item.findViewById(R.id.article_content);
            content.setText(articleData.getContent());

            LinearLayout btn = (LinearLayout) item.findViewById(R.id.item_article_btn);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(MyAdapter.this.getContext(), ArticleActivity.class);
                    // The id is sent as a String, so ArticleActivity must read it as a string
                    // extra.
                    intent.putExtra("id",""+articleData.getId());
                    startActivity(intent);
                }
            });

            return item;
        }
    }

    MyAdapter myAdapter;

}
