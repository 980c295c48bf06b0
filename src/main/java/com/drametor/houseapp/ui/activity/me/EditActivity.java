/*
 * Lets the user edit one text value and hand it back to the caller. The caller puts the field
 * label in "extra" and the current value in "poiname"; the label becomes the title and the hint.
 * Tapping "完成" rejects empty or emoji text, then returns the trimmed text under "extra" with
 * RESULT_OK.
 */
package com.drametor.houseapp.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ClearEditText;
import com.drametor.houseapp.widget.MyToast;

public class EditActivity extends BaseActivity {

    @BindView(R.id.et_contact_phone)
    ClearEditText etContactPhone;


    /**
     * Both are overwritten in initView by getStringExtra, which gives null when the caller did not
     * supply that key.
     */
    private String name="";
    private String content="";

    @Override
    public void initView() {

        name=getIntent().getStringExtra("extra");
        content=getIntent().getStringExtra("poiname");

        setTitle(name);
        etContactPhone.setHint("请输入"+name);
        etContactPhone.setText(content);

        showRightText("完成", v -> {
            // This local shadows the field, so the field still holds the value passed in while
            // this holds the edited text.
            String content=etContactPhone.getText().toString().trim();
            if(TextUtils.isEmpty(content)){
                MyToast.show(name+"不能为空！");
                return;
            }
            if(UIUtils.containsEmoji(content)){
                MyToast.show("内容不能包含Emoji");
                return;
            }
            // Reusing the launching intent means its other extras, such as "poiname", go back to
            // the caller along with the replaced "extra".
            Intent intent=getIntent();
            intent.putExtra("extra",content);
            setResult(Activity.RESULT_OK,intent);
            finish();
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit;
    }

    @Override
    public void initData() {

    }


}
