/*
 * Shows every saved calculation record as a row in a LinearLayout. The rows are rebuilt from the
 * database each time the fragment resumes or the tab switch makes it visible again. Each row shows
 * the four inputs with labels and the result in amperes.
 */
package com.base.app.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.app.R;
import com.base.app.bean.CalculationHistroyBean;

import java.util.List;

public class HistoryFragment extends Fragment {
    View view;

    LinearLayout m_scrollView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_history, container, false);
        bindView();

        return view;

    }

    private void bindView() {
        m_scrollView = (LinearLayout) view.findViewById(R.id.history_scrollView);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The tab switch shows a hidden fragment again through this hint. Hide and show do not
        // re-run onResume, so without this check the list would not refresh.
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            refreshView();
        }
    }

    private void refreshView() {
        // Clears old rows first, since a refresh runs on both resume and visibility and would
        // otherwise double the rows.
        if (m_scrollView.getChildCount() > 0)
            m_scrollView.removeAllViews();

        // No sorting is applied, so rows appear in whatever order listAll returns.
        List<CalculationHistroyBean> list = CalculationHistroyBean.listAll(CalculationHistroyBean.class);
        for (int i = 0; i < list.size(); i++) {
            CalculationHistroyBean data = list.get(i);
            View item = View.inflate(getContext(), R.layout.list_item_history, null);
            TextView param0 = (TextView) item.findViewById(R.id.list_item_param_0);
            TextView param1 = (TextView) item.findViewById(R.id.list_item_param_1);
            TextView param2 = (TextView) item.findViewById(R.id.list_item_param_2);

            param0.setText(String.format("稳态合环电流=%sA", data.getVaule0()));
            param1.setText(String.format("稳态电流幅值=%sA", data.getVaule1()));
            param2.setText(String.format("容安全系数=%s\t冲击系数=%s", data.getVaule2(), data.getVaule3()));
            TextView res = (TextView) item.findViewById(R.id.list_item_result);
            res.setText(data.getResult()+" A");
            m_scrollView.addView(item);
        }
    }

}
