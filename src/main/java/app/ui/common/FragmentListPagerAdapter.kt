/*
 * Supplies a ViewPager with pages from a mutable fragment list that the adapter holds by
 * reference, plus optional titles from the secondary constructor. replaceFragments swaps in a new
 * list and notifies the pager, and because getItemPosition always returns POSITION_NONE, every
 * page is rebuilt from the new list.
 */
package app.ui.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentListPagerAdapter(
  fm: FragmentManager,
  mFragment: MutableList<Fragment>,
  behavior: Int = FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT
) :
  FragmentStatePagerAdapter(fm, behavior) {

  private var fragments: MutableList<Fragment>? = mFragment
  private var titles: List<String>? = null

  constructor(
    fm: FragmentManager,
    mFragment: MutableList<Fragment>,
    mTitleList: MutableList<String>,
    behavior: Int = BEHAVIOR_SET_USER_VISIBLE_HINT
  ) : this(
    fm, mFragment, behavior
  ) {
    titles = mTitleList
  }

  override fun getItem(position: Int): Fragment {
    return fragments!![position]
  }

  fun replaceFragments(fragment: MutableList<Fragment>) {
    // Empties the list passed in earlier, because the adapter keeps the caller's own list rather
    // than a copy.
    fragments!!.clear()
    fragments = null
    this.fragments = fragment
    notifyDataSetChanged()
  }

  fun getFragment(position: Int): Fragment {
    return fragments!![position]
  }

  override fun getCount(): Int {
    return fragments!!.size
  }

  override fun getItemPosition(obj: Any): Int {
    return POSITION_NONE
  }


  override fun getPageTitle(position: Int): CharSequence? {
    return if (titles != null) {
      titles?.get(position)
    } else {
      ""
    }

  }


}
