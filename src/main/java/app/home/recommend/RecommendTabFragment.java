/*
 * Hosts three recommended-house tabs in a ViewPager2 linked to a TabLayout; each tab is a
 * RecommendHouseFragment, for types 1 to 3 in order. init builds the title list and the fragment
 * list in the same order and sets the pager adapter. It then registers a listener that restyles
 * tabs on selection, and last attaches a TabLayoutMediator that labels each tab from the title at
 * its position. refreshData just runs init again, which installs a new adapter with new fragments,
 * so each page loads again.
 */
package app.home.recommend;

import android.graphics.Typeface;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.FragmentRecommendBinding;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.ui.BaseFragment2;
import app.ui.common.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendTabFragment extends BaseFragment2<FragmentRecommendBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void refreshData() {
        init();
    }

    @Override
    public void init() {
        // Title order must match the fragment order below, because the mediator labels tab n with
        // mTitles.get(n). For example, position 2 gets the renting title and shows the type 3
        // fragment.
        final List<String> mTitles = new ArrayList<String>() {
            {
                add(getString(R.string.house_one_resource));
                add(getString(R.string.house_two_resource));
                add(getString(R.string.renting_house));
            }
        };
        ArrayList<RecommendHouseFragment> fragments = new ArrayList<>();
        fragments.add(new RecommendHouseFragment(RecommendHouseFragment.TYPE_ONE));
        fragments.add(new RecommendHouseFragment(RecommendHouseFragment.TYPE_TWO));
        fragments.add(new RecommendHouseFragment(RecommendHouseFragment.TYPE_THREE));
        FragmentListAdapter<RecommendHouseFragment> fragmentListAdapter = new FragmentListAdapter<>(getHostActivity(), fragments);
        getBinding().vpRecommend.setAdapter(fragmentListAdapter);

        TabLayout tabLayout = getBinding().tlRecommend;
        // Makes the tab strip focusable, including in touch mode, and requests focus for it when
        // the page is built.
        tabLayout.setFocusable(true);
        tabLayout.setFocusableInTouchMode(true);
        tabLayout.requestFocus();
        // Registered before attach, so selection changes made while the mediator fills in the tabs
        // also reach this listener. Reselecting a tab changes nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabSelected(RecommendTabFragment.this, tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabSelected(RecommendTabFragment.this, tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, getBinding().vpRecommend, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTitles.get(position));
            }
        });
        // Attaching after the adapter is set lets the mediator create one tab per page, three in
        // all here.
        tabLayoutMediator.attach();
    }

    /**
     * Static entry point used by the listener. It only forwards to the fragment's applyTabStyle.
     */
    public static void setTabSelected(RecommendTabFragment fragment, TabLayout.Tab tab, boolean isSelected) {
        fragment.applyTabStyle(tab, isSelected);
    }

    private void applyTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // The custom view is inflated the first time a tab is styled and reused after that, so
        // tab_layout_text must contain a TextView with the id android.R.id.text1.
        if (tab.getCustomView() == null)
            tab.setCustomView(R.layout.tab_layout_text);
        TextView tabSelect = tab.getCustomView().findViewById(android.R.id.text1);

        // Sizes are in sp: a selected tab gets 15 sp bold black text, and any other tab gets 14 sp
        // regular gray text.
        if (isSelected) {
            tabSelect.setTextSize(15);
            tabSelect.setTextColor(ContextCompat.getColor(getHostActivity(), com.galveren.tim.R.color.black));
            tabSelect.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tabSelect.setTextSize(14);
            tabSelect.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.colorGray));
            tabSelect.setTypeface(Typeface.DEFAULT);
        }
    }

}
