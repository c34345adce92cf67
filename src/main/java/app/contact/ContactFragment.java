/*
 * Shows the contact list. onCreateView inflates the layout and wires its listeners, and each
 * onResume reloads the list through initDefault. A ContactPresenter attached to the title bar is
 * shown or hidden by the right title button. Tapping position 0 opens the new-friend screen,
 * position 2 opens the blacklist, and every other position opens a friend profile.
 */
package app.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galveren.tim.R;
import com.galveren.tim.contact.BlackListActivity;
import com.galveren.tim.contact.FriendProfileActivity;
import com.galveren.tim.contact.NewFriendActivity;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;

import androidx.annotation.Nullable;

import app.im.chat.util.AppLogger;
import app.im.core.presenter.ContactPresenter;
import app.im.ImInitializer;

/**
 * 联系人列表界面
 */
public class ContactFragment extends BaseFragment {

    private static final String TAG = ContactFragment.class.getSimpleName();

    private ContactLayout contactLayout;
    private ContactPresenter contactPresenter;

    /**
     * This static accessor lets the lambdas reach the presenter through ContactFragment.this.
     */
    public static ContactPresenter getContactPresenter(ContactFragment contactFragment) {
        return contactFragment.contactPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_fragment, container,false);
        initView(view);
        return view;
    }

    private void initView(View view){
        contactLayout = (ContactLayout) view.findViewById(R.id.contact_layout);
        // Created once per inflated view with the title bar and the value 1, then reused by every
        // toggle.
        contactPresenter = new ContactPresenter(requireActivity(), contactLayout.getTitleBar(), 1);

        // 点击标题栏右侧，切换显示状态
        contactLayout.getTitleBar().setOnRightClickListener(v -> {
            // The toggle decides by isShowing, so repeated taps alternate between show and hide.
            if (getContactPresenter(ContactFragment.this).isShowing()) {
                // 已显示则隐藏
                getContactPresenter(ContactFragment.this).hide();
            } else {
                // 未显示则显示
                getContactPresenter(ContactFragment.this).show();
            }
        });

        // 设置点击通讯录列表中联系人头像、标题等中间主要区域的响应回调
        contactLayout.getContactListView().setOnItemClickListener((position, friend) -> {
            if(position == 0) {
                Intent intent = new Intent(ImInitializer.getContext(), NewFriendActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ImInitializer.getContext().startActivity(intent);
            } else if(position == 2) {
                Intent intent = new Intent(ImInitializer.getContext(), BlackListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ImInitializer.getContext().startActivity(intent);
            } else {
                // Any other position, including 1, opens the profile with the tapped item passed
                // under "content".
                Intent intent = new Intent(ImInitializer.getContext(), FriendProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("content", friend);
                ImInitializer.getContext().startActivity(intent);
            }
        });
    }

    /**
     * 通讯录数据源初始化
     */
    private void initContactList() {
        // onResume calls this, so the list data is rebuilt each time the fragment resumes;
        // contactLayout is already set by onCreateView by then.
        contactLayout.initDefault();
    }

    /**
     * 恢复，重新加载联系人列表数据
     */
    @Override
    public void onResume() {
        super.onResume();
        AppLogger.i(TAG, "onResume");
        initContactList();
    }
}
