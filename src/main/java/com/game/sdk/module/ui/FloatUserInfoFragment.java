/*
 * Profile screen of the floating window. It inflates its layout, sets the header text and looks up
 * the nickname, sex and birthday views. Only the back row gets a click listener here, and it
 * returns to FloatUserFragment. Unlike its sibling fragments, it caches no activity and calls
 * getActivity() for each resource lookup.
 */
package com.game.sdk.module.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.util.MResource;

public class FloatUserInfoFragment extends Fragment implements View.OnClickListener {
    protected LayoutInflater inflater;
    private View view;
    private TextView title_tv;
    private TextView title_right_tv;
    private RelativeLayout float_back;

    private EditText info_nickname_et;
    private TextView info_sex_tv;
    private TextView info_birthday_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater mInflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getActivity() returns the host here, because onCreateView runs only while the fragment
        // is attached.
        view = mInflater.inflate(MResource.getIdByName(getActivity(), "layout", "float_user_info_fragment"), null);
        view.setClickable(true);
        initView();
        return view;
    }

    private void initView() {
        title_tv = (TextView) view.findViewById(MResource.getIdByName(getActivity(), "id", "title_tv"));
        title_right_tv = (TextView) view.findViewById(MResource.getIdByName(getActivity(), "id", "title_right_tv"));
        float_back = (RelativeLayout) view.findViewById(MResource.getIdByName(getActivity(), "id", "float_back"));

        title_tv.setText("个人资料");
        // The right header text is set and left visible, whereas the other user screens hide it.
        title_right_tv.setText("提交");
        float_back.setVisibility(View.VISIBLE);
        float_back.setOnClickListener(this);

        info_nickname_et = (EditText) view.findViewById(MResource.getIdByName(getActivity(), "id", "info_nickname_et"));
        info_sex_tv = (TextView) view.findViewById(MResource.getIdByName(getActivity(), "id", "info_sex_tv"));
        info_birthday_tv = (TextView) view.findViewById(MResource.getIdByName(getActivity(), "id", "info_birthday_tv"));
    }

    @Override
    public void onClick(View v) {
        // Back creates a fresh FloatUserFragment with the same first argument 4 that the settings
        // menu uses to open this screen.
        if (float_back != null && v.getId() == float_back.getId()) {
            ((FloatActivity) getActivity()).replaceFragment(4, new FloatUserFragment());
        } else if (info_sex_tv != null && v.getId() == info_sex_tv.getId()) {
        } else if (info_birthday_tv != null && v.getId() == info_birthday_tv.getId()) {
        }
    }

}
