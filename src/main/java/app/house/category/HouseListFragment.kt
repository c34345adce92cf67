package app.house.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.home.sale.HouseViewModel
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.select_house.SelectHouseActivity
import com.dalmevio.tangshan.databinding.FragmentSelectHouseBinding

/**
 * One page of the house picker: the rentals for the title "租房", the houses for sale otherwise,
 * each with its query buttons. The title is kept in the arguments, so a page the system restores
 * shows the same list.
 */
class HouseListFragment() : Fragment() {

    constructor(mParentActivity: SelectHouseActivity, title: String) : this() {
        arguments = bundleOf("title" to title)
    }

    private val mParentActivity get() = requireActivity() as SelectHouseActivity
    private val title get() = requireArguments().getString("title")

    private var houseQueryButton: HouseQueryButton? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentSelectHouseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_house, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.selectHouse = this
        val viewModel = ViewModelProvider(this)[HouseViewModel::class.java]
        houseQueryButton = if (title == "租房") {
            RentHouseQueryButton(mParentActivity, binding, viewModel)
        } else {
            SaleHouseQueryButton(mParentActivity, binding, viewModel)
        }
        houseQueryButton?.initHouseType()
        houseQueryButton?.initHouseQueryButton()
        return binding.root
    }
}
