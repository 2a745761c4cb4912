/*
 * Lets the user type a reply's text and save it. initView fills the field and the title from the
 * Intent extras. The save button sends the token, the trimmed content and, when editing, the id
 * through AddQuickReplyPresenter, with this activity as the NetWorkListener that gets the answer
 * in Sucess or Fail. Both callbacks return at once when isViewBound is false.
 */
package com.dorvavia.chat.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.AddQuickReply;
import com.dorvavia.chat.presenter.AddQuickReplyPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a quick reply, or edits one when QuickReplyActivity passes its id and content. A saved
 * reply returns RESULT_OK, on which the list reloads.
 */
public class AddQuickReplyActivity extends BaseActivity implements NetWorkListener {
    private EditText etContent;
    private TextView tvCommit;
    /**
     * Null or empty for a new reply; whether it is set decides both the title and whether the
     * request carries an id.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_quick_reply;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        etContent = findViewById(R.id.et_content);
        tvCommit = findViewById(R.id.tv_topbar_commit);
        // Both extras are absent when a new reply is added.
        id = getIntent().getStringExtra("id");
        etContent.setText(getIntent().getStringExtra("content"));
        setTitle(TextUtils.isEmpty(id) ? "添加快捷回复" : "编辑快捷回复", (TextView) findViewById(R.id.tv_topbar_title));
        setBack(findViewById(R.id.iv_topbar_back));
        setTopBar(40, findViewById(R.id.ll_main_topbar));
        tvCommit.setText("保存");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so text of only spaces counts as empty and is refused below without a
                // request.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(AddQuickReplyActivity.this, "请输入回复内容");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("content", content);
                // With an id the server rewrites that reply instead of adding one.
                if (!TextUtils.isEmpty(id)) {
                    map.put("id", id);
                }
                // The activity is passed as the listener, so the server's answer comes back to
                // Sucess or Fail below.
                new AddQuickReplyPresenter(AddQuickReplyActivity.this).getData(map);
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        // An answer that arrives after the view is unbound is dropped, so no toast or finish
        // touches a closed screen.
        if (!isViewBound) return;
        if (o instanceof AddQuickReply) {
            AddQuickReply addQuickReply = (AddQuickReply) o;
            ToastUtils.showToast(this, addQuickReply.getMsg());
            // Only status 1 closes the screen. Any other status shows the server's message and
            // keeps the text for another try.
            if (addQuickReply.getStatus() == 1) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void Fail(Object message) {
        if (!isViewBound) return;
        // String.valueOf turns a null message into the text "null" rather than throwing.
        ToastUtils.showToast(this, String.valueOf(message));
    }
}
