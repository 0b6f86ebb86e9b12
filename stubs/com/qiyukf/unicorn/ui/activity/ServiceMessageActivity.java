// Stand-in for the Qiyu SDK's customer-service chat screen (declared in the manifest). There is no chat service
// here: the screen shows its title and where the chat was opened from (the ConsultSource's title, link and
// service group), and a line saying the service is not connected.
package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.api.ConsultSource;

public class ServiceMessageActivity extends Activity {
    public static final String EXTRA_TITLE = "com.qiyukf.unicorn.title";
    public static final String EXTRA_SOURCE = "com.qiyukf.unicorn.source";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ConsultSource source = (ConsultSource) getIntent().getSerializableExtra(EXTRA_SOURCE);
        setTitle(TextUtils.isEmpty(title) ? "客服" : title);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        addLine(layout, getTitle());
        if (source != null) {
            addLine(layout, "咨询来源：" + source.title);
            if (!TextUtils.isEmpty(source.uri)) {
                addLine(layout, "来源页面：" + source.uri);
            }
            if (source.groupId != 0) {
                addLine(layout, "客服分组：" + source.groupId);
            }
        }
        addLine(layout, "客服暂未连接");
        setContentView(layout);
    }

    private void addLine(LinearLayout layout, CharSequence text) {
        TextView view = new TextView(this);
        view.setText(text);
        layout.addView(view);
    }
}
