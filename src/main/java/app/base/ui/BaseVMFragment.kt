/*
 * Base fragment that inflates its layout, optionally through data binding, obtains a
 * fragment-scoped ViewModel and runs subclass setup in a fixed order. onCreateView sets mBinding
 * when useBinding is true. onViewCreated then sets the binding's lifecycle owner, creates
 * mViewModel, wires the title-bar back button and calls initView, startObserve and initData in
 * that order. As a result, both lateinit fields are ready in all three hooks. The title-bar
 * helpers look up views by ID in the fragment's view.
 */
package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galveren.basic_lib.R

abstract class BaseVMFragment<VM : BaseViewModel, DB : ViewDataBinding>(private val useBinding: Boolean = true) :
    Fragment() {
    abstract fun viewModelClass(): Class<VM>

    lateinit var mViewModel: VM
    /**
     * Assigned only when useBinding is true; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DB

    abstract fun getLayoutId(): Int

    abstract fun initView()
    abstract fun initData(savedInstanceState: Bundle?)
    abstract fun startObserve()

    /**
     * 标题栏
     */
    private fun initTitleBack() {
        // If there is no view or the layout lacks this ID, the lookup yields null and no listener
        // is set.
        view?.findViewById<LinearLayout>(R.id.kvLlTitleBack)?.setOnClickListener(this::onTitleBackClicked)
    }

    private fun onTitleBackClicked(v: View) {
        activity?.onBackPressed()
    }

    fun setBackImage(resource: Int) {
        // Unlike initTitleBack, the setters below use requireView and a non-null lookup, so
        // calling them before the view exists, or on a layout without the ID, throws.
        requireView().findViewById<ImageView>(R.id.vIvTitleBack).setImageResource(resource)
    }

    fun setBackListener(backListener: View.OnClickListener) {
        requireView().findViewById<LinearLayout>(R.id.kvLlTitleBack).setOnClickListener(backListener)
    }

    fun setTitleBarVisibility(isTrue: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.RlTitleBar).visibility = if (isTrue) View.VISIBLE else View.GONE
    }

    fun setTitleContent(resId: Int) {
        requireView().findViewById<TextView>(R.id.kvTvTitleName).text = getString(resId)
    }

    fun setTitleContentVisibility(isTrue: Boolean) {
        requireView().findViewById<TextView>(R.id.kvTvTitleName).visibility = if(isTrue) View.VISIBLE else View.GONE
    }

    fun setTitleLineVisibility(isTrue: Boolean) {
        requireView().findViewById<View>(R.id.kvTitleLine).visibility = if(isTrue) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (useBinding) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            mBinding.root
        } else {
            inflater.inflate(getLayoutId(), container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (useBinding) {
            // Without a lifecycle owner, LiveData expressions in the layout are not observed and
            // the bound views would not update.
            mBinding.lifecycleOwner = this
        }
        initViewModel()
        initTitleBack()
        initView()
        startObserve()
        initData(savedInstanceState)
    }

    private fun initViewModel() {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it survives
        // configuration changes and is not shared with the host activity.
        mViewModel = ViewModelProvider(this).get(viewModelClass())
    }

    fun hideLoading(){
        // Throws if the layout has no view with this ID or the view is not yet created.
        requireView().findViewById<ConstraintLayout>(R.id.clLoading).visibility = View.GONE
    }
}
