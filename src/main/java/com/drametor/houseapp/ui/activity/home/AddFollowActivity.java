/*
 * Screen for adding a follow-up note to the customer passed as the "extra" parcelable; publishing
 * sends the text with the customer's id, and success on request 1001 returns RESULT_OK with the
 * original intent and closes.
 */
package com.drametor.houseapp.ui.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.me.CustomerEntity;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.widget.MyToast;

public class AddFollowActivity extends BaseActivity {

    @BindView(R.id.et_process_content)
    EditText etProcessContent;
    @BindView(R.id.tv_process_publish)
    TextView tvProcessPublish;
    CustomerEntity customerEntity;

    @Override
    public void initView() {
        setTitle("添加跟进");
        customerEntity = getIntent().getParcelableExtra("extra");
        // Only fully empty text is refused; spaces alone pass TextUtils.isEmpty and are sent.
        tvProcessPublish.setOnClickListener(view -> {
            String content = etProcessContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                MyToast.show("备注不能为空!");
                return;
            }
            callBack(BrokerHttpCent.addRemark(customerEntity.getId(), content), 1001);
        });

    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_follow;
    }

    @Override
    public void onSucess(Object object, int requestCode) {
        super.onSucess(object, requestCode);
        if (requestCode == 1001) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }
}
