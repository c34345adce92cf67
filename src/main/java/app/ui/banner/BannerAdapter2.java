/*
 * Base adapter for a ViewPager2 banner that pages endlessly and advances on its own. With two or
 * more items it reports Integer.MAX_VALUE positions and maps each one to a real item by modulo. It
 * starts near the middle of that range so the user can swipe either way. A Handler reposts
 * autoScrollTask every 4000 ms while autoplay runs. A page-change callback stops autoplay while
 * the user drags and starts it again once the pager settles. Subclasses supply view holders and
 * bind against virtual positions, using getRealPosition or getItem to reach the real item.
 */
package app.ui.banner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class BannerAdapter2<M, T extends RecyclerView.ViewHolder> extends ListAdapter<M, T> {
  public FragmentActivity activity;
  public WeakActivityHandler handler;
  private ViewPager2 viewPager;
  private RecyclerView recyclerView;
  private boolean autoPlayAllowed = true;
  private boolean autoPlaying = false;
  private int basePosition;
  private int currentPosition;
  public boolean dragging = false;

  @SuppressLint("ClickableViewAccessibility")
  public BannerAdapter2(final FragmentActivity activity, ViewPager2 viewPager) {
    // Both checks return false, so the diff treats every item of a new list as a replacement.
    super(new DiffUtil.ItemCallback<M>() {
      @Override public boolean areContentsTheSame(@NonNull M oldItem, @NonNull M newItem) {
        return false;
      }

      @Override public boolean areItemsTheSame(@NonNull M oldItem, @NonNull M newItem) {
        return false;
      }
    });
    this.activity = activity;
    this.handler = new WeakActivityHandler(activity);
    this.viewPager = viewPager;
    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
          switch (state) {
            case ViewPager2.SCROLL_STATE_DRAGGING:
              stopAutoPlay();
              break;
            // Smooth programmatic page changes also pass through settling. In that case
            // startAutoPlay returns without reposting, because autoPlaying is already true.
            case ViewPager2.SCROLL_STATE_SETTLING:
              startAutoPlay();
              break;
          }
        }

        @Override
        public void onPageSelected(int position) {
          super.onPageSelected(position);
          // Tracked so that initPosition can return to the page shown when the data changes or the
          // view reattaches.
          currentPosition = position;
        }
      });
  }

  public Runnable autoScrollTask = new Runnable() {
    @Override
    public void run() {
      if (autoPlayAllowed) {
        // The position is read back from the pager first, so autoplay advances from the page the
        // user moved to.
        currentPosition = viewPager.getCurrentItem();
        currentPosition++;
        viewPager.setCurrentItem(currentPosition);
      }
      // The task reposts itself on every run, so the loop continues until stopAutoPlay removes it.
      handler.postDelayed(this, 4000);
    }
  };

  private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
    @Override
    public void onChanged() {
      initPosition();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
      super.onItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
      super.onItemRangeMoved(fromPosition, toPosition, itemCount);
    }
  };

  private void initPosition() {
    if (getRealCount() == 0) return;

    // basePosition starts at 0, so this branch runs only until a non-empty list is first seen.
    // With 4 items, Integer.MAX_VALUE / 2 is 1073741823 with remainder 3, so basePosition becomes
    // 1073741820 and getRealPosition gives item 0.
    if (basePosition <= 0) {
      // start near the middle of the virtual range, aligned to the first real item
      basePosition = (Integer.MAX_VALUE / 2) - ((Integer.MAX_VALUE / 2) % getRealCount());
      if (recyclerView != null) {
        recyclerView.scrollToPosition(basePosition);
      }
      currentPosition = basePosition;
      Log.d("TAG", "positionInit: " + getRealPosition(basePosition));
    } else {
      // Later calls return to the last selected page instead of jumping back to the base position.
      if (recyclerView != null) {
        recyclerView.scrollToPosition(currentPosition);
      }
      Log.d("TAG", "positionInit: " + getRealPosition(currentPosition));
    }
  }

  @Override
  public void onCurrentListChanged(@NonNull List<M> previousList, @NonNull List<M> currentList) {
    // On the first data, this sets the start position. notifyDataSetChanged below then fires
    // dataObserver, which calls initPosition again and scrolls to currentPosition, now equal to
    // basePosition.
    if (previousList.isEmpty()) {
      initPosition();
    }
    // In the endless range the diff's updates land on positions 0..n-1, not on the pages shown near the middle of
    // the range (and between it and a single page they don't add up to the count): redraw it all.
    if (previousList.size() > 1 || currentList.size() > 1) notifyDataSetChanged();
    super.onCurrentListChanged(previousList, currentList);
  }

  @Override
  public M getItem(int position) {
    return super.getItem(getRealPosition(position));
  }

  // more than one item pages endlessly
  @Override
  public int getItemCount() {
    if (getCurrentList().size() > 1) {
      return Integer.MAX_VALUE;
    } else if (getCurrentList().size() == 1) {
      return 1;
    } else {
      return 0;
    }
  }

  @Override
  public long getItemId(int position) {
    return super.getItemId(getRealPosition(position));
  }

  @Override
  public int getItemViewType(int position) {
    return super.getItemViewType(getRealPosition(position));
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
    // The observer is registered only while attached and is unregistered on detach. Calling
    // onChanged right away places the pager correctly for data that was set before attaching.
    registerAdapterDataObserver(dataObserver);
    dataObserver.onChanged();
  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
    unregisterAdapterDataObserver(dataObserver);
  }

  public int getRealPosition(int position) {
    // Precondition: at least one item, because modulo by zero throws. getItemCount returns 0 for
    // an empty list, so RecyclerView asks for no positions in that case.
    return position % getRealCount();
  }

  public int getBasePosition() {
    return basePosition;
  }

  public int getRealCount() {
    return getCurrentList().size();
  }

  public boolean isDragging() {
    return dragging;
  }

  public void setDragging(boolean dragging) {
    this.dragging = dragging;
  }

  public void startAutoPlay() {
    // A single item does not page, so there is nothing to play.
    if (getRealCount() < 2) return;

    // The flag stops repeated calls, such as one on each settle, from posting a second copy of the
    // task.
    if (!autoPlaying) {
      handler.postDelayed(autoScrollTask, 4000);
    }
    autoPlaying = true;
  }

  public void stopAutoPlay() {
    // This still runs when the list has shrunk below two items while playing, so the pending task
    // is removed.
    if (getRealCount() < 2 && !autoPlaying) return;

    if (autoPlaying) {
      handler.removeCallbacks(autoScrollTask);
    }
    autoPlaying = false;
  }

  /**
   * Built through the no-argument Handler constructor, so it binds to the Looper of the thread
   * that creates the adapter. The activity is held only weakly.
   */
  public static class WeakActivityHandler extends Handler {
    public WeakReference<Activity> activityRef;
    private WeakActivityHandler(Activity activity) {
      activityRef = new WeakReference<>(activity);
    }
  }

  @Override
  @NonNull
  abstract public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

  @Override
  abstract public void onBindViewHolder(@NonNull T holder, int position);

  /**
   * Constructor without a pager. No page-change callback is registered, so dragging does not pause
   * autoplay and page selection does not update currentPosition.
   */
  public BannerAdapter2(FragmentActivity activity) {
    super(new DiffUtil.ItemCallback<M>() {
      @Override public boolean areContentsTheSame(@NonNull M oldItem, @NonNull M newItem) {
        return false;
      }

      @Override public boolean areItemsTheSame(@NonNull M oldItem, @NonNull M newItem) {
        return false;
      }
    });
    this.activity = activity;
    this.handler = new WeakActivityHandler(activity);
  }
}
