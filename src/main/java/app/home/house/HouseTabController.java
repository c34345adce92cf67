/*
 * Connects the home screen's house tabs to a ViewPager2 of three HouseListFragments, one per tab
 * title. setupTabs must be called after the fragments list is filled: it attaches the pager
 * adapter, lets TabLayoutMediator build each tab through configureTab, and adds a selection
 * listener. On each selection the listener enlarges and bolds the label, hides the tab's shelter
 * view, and pushes the shared stats list into the matching fragment's adapter; on unselection it
 * undoes the styling and shows the shelter again.
 */
package app.home.house;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.FragmentHomeBinding;
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.google.android.material.tabs.TabLayout;

import app.base.ui.BaseComponent;
import app.house.viewmodel.HouseListViewModel;
import app.ui.common.FragmentListAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class HouseTabController extends BaseComponent<FragmentHomeBinding, HouseListViewModel> {


    /**
     * Stats list passed to each fragment's adapter when its tab is selected; it starts empty and
     * is exposed only through getStats.
     */
    private ArrayList<HouseStatDTO> stats = new ArrayList<>();

    /**
     * Indices 0, 1 and 2 must match the order of the three tab titles, because the selection
     * listener looks fragments up by fixed index.
     */
    public List<HouseListFragment> fragments;

    public HouseTabController(FragmentActivity activity, FragmentHomeBinding binding, HouseListViewModel viewModel, List<HouseListFragment> list) {
        super(activity, binding, viewModel);

        fragments = list;
    }

    public static ArrayList getStats(HouseTabController houseTabController) {
        return houseTabController.stats;
    }

    /**
     * Position 0 is styled as selected here because the selection listener is added after attach
     * and does not fire for the tab that starts selected.
     */
    private void configureTab(List tabTitles, TabLayout.Tab tab, int position) {
        tab.setCustomView(R.layout.view_home_tab_item_green);
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv);
        textView.setText((String) tabTitles.get(position));
        tab.getCustomView().findViewById(R.id.shelter).setBackgroundColor(activity.getResources().getColor(com.galveren.tim.R.color.color_f2f4f8));
        if (position == 0) {
            tab.getCustomView().findViewById(R.id.shelter).setVisibility(View.INVISIBLE);
            textView.setTextSize(16);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void setupTabs() {
        FragmentListAdapter fragmentAdapter = new FragmentListAdapter(activity, fragments);
        TabLayout tabLayout = binding.homeHouseTabLayout;
        ViewPager2 viewPager2 = binding.homeHouseViewpager;
        viewPager2.setAdapter(fragmentAdapter);
        // With three pages, a limit of 2 keeps every page retained while any one of them is shown.
        viewPager2.setOffscreenPageLimit(2);
        tabLayout.setFocusable(true);
        tabLayout.setFocusableInTouchMode(true);
        tabLayout.requestFocus();

        List tabTitles = new ArrayList<String>() {{
            add(getActivity().getString(R.string.main_house_tab1));
            add(getActivity().getString(R.string.main_house_tab2));
            add(getActivity().getString(R.string.main_house_tab3));
        }};
        // The mediator calls configureTab for each position and keeps tab selection and the
        // pager's page in step.
        new TabLayoutMediator(tabLayout, viewPager2,
                (tab, position) -> HouseTabController.this.configureTab(tabTitles, tab, position)).attach();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabSelectedText = (TextView) tab.getCustomView().findViewById(R.id.tv);
                tabSelectedText.setTextSize(16);
                tabSelectedText.setTypeface(Typeface.DEFAULT_BOLD);
                View view = tab.getCustomView().findViewById(R.id.shelter);
                // While the tab bar is hidden, the shelter changes state directly without an
                // animation.
                if (View.GONE == tabLayout.getVisibility()) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    // The stats update happens only when the label exactly equals one of these
                    // literals; any other label text skips it and goes straight to the animation.
                    if (tabSelectedText.getText().toString().equals("出售房源")) {
                        fragments.get(0).getAdapter().setStatParams("3", true, HouseTabController.getStats(HouseTabController.this));
                        fragments.get(0).getAdapter().notifyDataSetChanged();
                    } else if (tabSelectedText.getText().toString().equals("新楼盘")) {
                        fragments.get(1).getAdapter().setStatParams("3", true, getStats(HouseTabController.this));
                        fragments.get(1).getAdapter().notifyDataSetChanged();
                    } else if (tabSelectedText.getText().toString().equals("出租房源")) {
                        fragments.get(2).getAdapter().setStatParams("3", true, getStats(HouseTabController.this));
                        fragments.get(2).getAdapter().notifyDataSetChanged();
                    }
                    // The shelter slides out using left_in and becomes INVISIBLE only when the
                    // animation ends, so it stays on screen while it moves.
                    view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.left_in));
                    view.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            view.setVisibility(View.INVISIBLE);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the 14-size regular label, then brings the shelter back through
                // right_in, making it VISIBLE when the animation ends.
                TextView tabUnselectedText = (TextView) tab.getCustomView().findViewById(R.id.tv);
                tabUnselectedText.setTextSize(14);
                tabUnselectedText.setTypeface(Typeface.DEFAULT);
                View view = tab.getCustomView().findViewById(R.id.shelter);
                if (View.GONE == tabLayout.getVisibility()) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.right_in));
                    view.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            view.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            }
        });

    }
    
}
