/*
 * Input form for a current calculation. Field definitions come from a JSON asset named data, and
 * one input row is built per entry. The calculate button reads every field, computes a result,
 * shows it in amperes and saves it as a history record. The clear button empties all fields and
 * resets the result. m_listEdit keeps the edit fields in asset order, and the formula reads them
 * by position 0 to 3.
 */
package com.base.app.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.base.app.Manager.ItemCreateManager;
import com.base.app.R;
import com.base.app.bean.CalculationHistroyBean;
import com.base.app.data.ValueData;
import com.base.tools.CalculatorTools;
import com.base.tools.Tools;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {
    View view;
    List<ValueData> m_listValueData;

    LinearLayout m_scorllView;
    List<EditText> m_listEdit;
    TextView m_resultText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // initData must come before initView, which loops over the parsed list. bindView must also
        // come before it, because rows are added to m_scorllView.
        initData();
        bindView();
        initView();

        return view;
    }

    private void bindView() {

        m_scorllView = (LinearLayout) view.findViewById(R.id.home_scroll_layout);

        LinearLayout btnCleat = (LinearLayout) view.findViewById(R.id.home_clear);
        btnCleat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearEdit();
            }
        });
        LinearLayout btnCal = (LinearLayout) view.findViewById(R.id.home_calculation);
        btnCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCalculation();
            }
        });

        m_resultText = (TextView) view.findViewById(R.id.home_reslut_text);
    }

    private void initData() {
        String jsonStr = Tools.getAssetsTxt(getContext(), "data");
        m_listValueData = new ArrayList<>();
        m_listEdit = new ArrayList<>();
        // An empty or missing asset leaves both lists empty, so no rows are built. A parse error
        // stops at the bad element, and the entries parsed before it are kept.
        if (!TextUtils.isEmpty(jsonStr)) {
            Gson gson = new Gson();
            try {
                JSONArray jsonArray = new JSONArray(jsonStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each element is turned back into JSON text so Gson can map it onto
                    // ValueData.
                    ValueData data = gson.fromJson(jsonObject.toString(), ValueData.class);
                    m_listValueData.add(data);
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
    }

    private void initView() {
        for (int i = 0; i < m_listValueData.size(); i++) {
            ValueData valueData = m_listValueData.get(i);
            View itemView = ItemCreateManager.CreateEdit(getActivity(), valueData);
            EditText editText = (EditText) itemView.findViewById(R.id.item_value_edit);
            // Asset order decides which field becomes v0 to v3 in onClickCalculation.
            m_listEdit.add(editText);
            m_scorllView.addView(itemView);
        }
    }

    private void clearEdit() {
        for (int i = 0; i < m_listEdit.size(); i++) {

            EditText editText = m_listEdit.get(i);
            editText.setText("");
        }
        m_resultText.setText("0  A");
    }

    private void onClickCalculation() {
        List<Float> calList = new ArrayList<>();
        // Any empty, unparsable or NaN field stops the calculation with a toast before anything is
        // computed.
        for (int i = 0; i < m_listEdit.size(); i++) {

            EditText editText = m_listEdit.get(i);
            if (TextUtils.isEmpty(editText.getText().toString())) {
                Toast.makeText(getContext(), "非法输入", Toast.LENGTH_SHORT).show();
                return;
            }
            float value;
            try {
                value = Float.parseFloat(editText.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getContext(), "非法输入", Toast.LENGTH_SHORT).show();
                return;
            }
            if (Float.isNaN(value)) {
                Toast.makeText(getContext(), "非法输入", Toast.LENGTH_SHORT).show();
                return;
            } else {

                calList.add(value);
            }
        }
        // 结果 = v0 / 1.4143 × √(v1² + 2(v2 × v3 − 1))
        double calCharu = CalculatorTools.add(Math.pow(calList.get(1), 2), CalculatorTools.mul(2, CalculatorTools.sub(CalculatorTools.mul(calList.get(2), calList.get(3)), 1)));
        // A negative sum makes Math.pow(x, 0.5) return NaN. Since NaN > 0.01 is false, that case
        // goes to the error toast.
        double calculation = Math.pow(calCharu, 0.5);
        double ress = CalculatorTools.mul(CalculatorTools.div(calList.get(0), 1.4143), calculation);
        String result = CalculatorTools.doubleToString(ress);
        // Results at or below 0.01, along with negative and NaN results, get the toast and are not
        // saved.
        if (ress > 0.01) {
            // clearEdit also writes "0  A" to the result text, so it must run before the real
            // result is shown.
            clearEdit();
            m_resultText.setText(result + "  A");
            //数据插入数据库
            CalculationHistroyBean data = new CalculationHistroyBean(calList.get(0).toString(),calList.get(1).toString(),calList.get(2).toString(),calList.get(3).toString(),result);
            data.save();
            Log.v("计算结果", "" + ress);
        }else{
            Toast.makeText(getContext(), "参数输入错误, 计算异常", Toast.LENGTH_SHORT).show();
        }



    }
}
