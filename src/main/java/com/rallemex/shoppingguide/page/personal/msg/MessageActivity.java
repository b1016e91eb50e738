/*
 * On open, logs the route carried by the intentBean extra, sets up a vertical list and requests
 * center/messages. The success consumer toggles the empty view by the list's size and installs an
 * adapter over the returned list. The error consumer only shows the empty view. The back layout is
 * the only registered click target, and it closes the page.
 */
package com.rallemex.shoppingguide.page.personal.msg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.personal.bean.UserResponses;
import com.rallemex.shoppingguide.ui.activity.base.BaseActivity;
import com.rallemex.shoppingguide.util.common.LogUtil;

import java.util.List;

import io.reactivex.functions.Consumer;

/** The logged-in user's messages; the intentBean extra carries the route it was opened from. */
public class MessageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initViews(android.os.Bundle savedInstanceState) {
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        // intent is a field from BaseActivity. The extra may be missing, so null is logged instead
        // of calling getEventRoute on it.
        IntentDataBean from = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("MessageActivity--from-->" + (from == null ? null : from.getEventRoute()));
        // The list is final so the anonymous consumer can reach it when the answer arrives.
        final RecyclerView list = (RecyclerView) findViewById(R.id.recycler_message);
        list.setLayoutManager(new LinearLayoutManager(this));
        ApiClient.request(ApiClient.api().getMessages(ApiClient.params(this, "center/messages")),
                new Consumer<UserResponses.Messages>() {
                    @Override
                    public void accept(UserResponses.Messages result) {
                        show(list, result.getData());
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        // A failed request shows the same empty view as an empty list, and no
                        // adapter is set.
                        findViewById(R.id.tv_message_empty).setVisibility(View.VISIBLE);
                    }
                });
    }

    private void show(RecyclerView list, final List<UserResponses.Messages.Message> messages) {
        // For example, 0 messages leave the empty view visible with no rows, while 3 messages hide
        // it and give 3 rows.
        findViewById(R.id.tv_message_empty).setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter reads the passed list directly in both getItemCount and onBindViewHolder, so
        // the list must not change without a notify.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The row is inflated with no parent, so its root layout params are not resolved
                // against the RecyclerView. The empty anonymous subclass is there because
                // ViewHolder is abstract.
                return new RecyclerView.ViewHolder(View.inflate(MessageActivity.this, R.layout.item_message, null)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each bind looks the three text views up by id again instead of caching them in
                // the holder.
                UserResponses.Messages.Message message = messages.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_message_title)).setText(message.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.tv_message_content)).setText(message.getContent());
                ((TextView) holder.itemView.findViewById(R.id.tv_message_time)).setText(message.getTime());
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
