/*
 * Pages a ViewPager2 through a fixed list of fragment instances. The item count is the list size,
 * and each position returns the fragment at that index. The list is held by reference, not copied.
 */
package app.ui.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentListAdapter<T extends Fragment> extends FragmentStateAdapter {
  private List<T> items;
  public FragmentListAdapter(@NonNull FragmentActivity fragmentActivity, List<T> items) {
    super(fragmentActivity);
    this.items = items;
  }

  @NonNull
  @Override
  public T createFragment(int position) {
    return items.get(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
