package app.home.recommend;

import android.graphics.Typeface;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.FragmentRecommendBinding;
import com.google.android.material.tabs.TabLayout;

import e.b.j0;
import e.k.d.d_2;
import g.o.a.b.b0.c;

import app.base.ui.BaseFragment2;
import app.ui.common.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts three recommendation tabs backed by a ViewPager. Titles and fragments are matched by list
 * index.
 */
public class RecommendTabFragment extends BaseFragment2<FragmentRecommendBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    /**
     * Refreshing rebuilds the adapter, the tab listener and the mediator from scratch. Each call
     * adds one more tab-selected listener to the same TabLayout.
     */
    @Override
    public void refreshData() {
        init();
    }

    @Override
    public void init() {
        // The order of titles must match the order of fragments below, because the mediator looks
        // up titles by page position.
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
        tabLayout.setFocusable(true);
        tabLayout.setFocusableInTouchMode(true);
        // Focus is requested on the tab strip when the screen is built.
        tabLayout.requestFocus();
        tabLayout.d(new TabLayout.f_2() {
            @Override
            public void b(TabLayout.i_2 tab) {
                setTabSelected(RecommendTabFragment.this, tab, true);
            }

            @Override
            public void c(TabLayout.i_2 tab) {
                setTabSelected(RecommendTabFragment.this, tab, false);
            }

            @Override
            public void a(TabLayout.i_2 tab) {

            }
        });
        // The mediator is created after the ViewPager adapter is set. Calling a() attaches it and
        // creates one tab per page, titled from mTitles.
        c tabLayoutMediator = new c(tabLayout, getBinding().vpRecommend, new c.b() {
            @Override
            public void a(@j0 TabLayout.i_2 tab, int position) {
                tab.D(mTitles.get(position));
            }
        });
        tabLayoutMediator.a();
    }

    /**
     * Static entry point used by the tab listener; it forwards to the instance method for the
     * given fragment.
     */
    public static void setTabSelected(RecommendTabFragment fragment, TabLayout.i_2 tab, boolean isSelected) {
        fragment.applyTabStyle(tab, isSelected);
    }

    private void applyTabStyle(TabLayout.i_2 tab, boolean isSelected) {
        // The custom view is inflated lazily, on the first style change. The layout must contain
        // android.R.id.text1, or the lookup below returns null.
        if (tab.g() == null)
            tab.u(R.layout.tab_layout_text);
        TextView tabSelect = tab.g().findViewById(android.R.id.text1);

        // Selected tab: 15sp bold black text. Unselected tab: 14sp regular gray text.
        if (isSelected) {
            tabSelect.setTextSize(15);
            tabSelect.setTextColor(d_2.f(getHostActivity(), com.galveren.tim.R.color.black));
            tabSelect.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tabSelect.setTextSize(14);
            tabSelect.setTextColor(d_2.f(getHostActivity(), R.color.colorGray));
            tabSelect.setTypeface(Typeface.DEFAULT);
        }
    }

}
