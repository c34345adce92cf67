/*
 * Passes the activity, the home fragment binding and the HouseViewModel up to BaseComponent and
 * adds nothing else, since init does no work.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import com.dalmevio.tangshan.databinding.FragmentHomeBinding;

import app.base.ui.BaseComponent;
import app.home.data.HouseViewModel;

public class HomePresenter extends BaseComponent<FragmentHomeBinding, HouseViewModel> {
    public HomePresenter(FragmentActivity activity, FragmentHomeBinding binding, HouseViewModel viewModel) {
        super(activity, binding, viewModel);
    }

    @Override
    public void init() {
    }
}
