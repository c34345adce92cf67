// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for TUIKit's ContactListView (TUIKit is not served): a list of contacts, each
 * click answered with its position and the contact as a ChatInfo.
 */
public class ContactListView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(int position, ChatInfo contact);
    }

    private final List<ChatInfo> contacts = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        // Each row is one TextView showing the name, or the ID when there is no name, with no
        // avatar and no letter index bar, unlike TUIKit's contact list.
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setTextSize(16);
                row.setPadding(40, 32, 40, 32);
                row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ChatInfo contact = contacts.get(position);
                ((TextView) holder.itemView).setText(contact.getChatName() != null ? contact.getChatName() : contact.getId());
                holder.itemView.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder.getAdapterPosition(), contact);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return contacts.size();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public List<ChatInfo> getContacts() {
        return contacts;
    }

    public void setContacts(List<ChatInfo> list) {
        contacts.clear();
        contacts.addAll(list);
        getAdapter().notifyDataSetChanged();
    }
}
