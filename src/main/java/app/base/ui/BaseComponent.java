/*
 * Base holder tying a UI component to its FragmentActivity, data binding and view model, kept in
 * public fields for subclasses.
 */
package app.base.ui;

import androidx.fragment.app.FragmentActivity;

public class BaseComponent<DataBinding, ViewModel> {
    public FragmentActivity activity;
    public DataBinding binding;
    public ViewModel viewModel;

    public BaseComponent() {
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    /**
     * Constructors chain down to the binding-only one, so binding is set first, then activity,
     * then viewModel; the no-argument form leaves all three null.
     */
    public BaseComponent(FragmentActivity activity, DataBinding binding) {
        this(binding);
        this.activity = activity;
    }

    public BaseComponent(FragmentActivity activity, DataBinding binding, ViewModel viewModel) {
        this(activity, binding);
        this.viewModel = viewModel;
    }

    public BaseComponent(DataBinding binding) {
        this.binding = binding;
    }

    /** Sets the component up; subclasses that need no setup leave it empty. */
    public void init() {
    }


}
