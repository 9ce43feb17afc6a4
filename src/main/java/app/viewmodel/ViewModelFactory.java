/*
 * Creates the listed view models with one shared AsyncOperation, so each constructor receives the
 * same repository object and casts it to the type it needs. create tests the classes in a fixed
 * order with isAssignableFrom and builds the first match; a class matching none of them ends in
 * IllegalArgumentException.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.AsyncOperation;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * This is passed unchanged to every constructor below. PinSetupViewModel casts it to
     * DelegatingApi and ShowListViewModel to ContentRepository, so the object must implement each
     * type those constructors cast to.
     */
    public final AsyncOperation repository;
    public ViewModelFactory(AsyncOperation repository) {
        this.repository = repository;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass.isAssignableFrom(X) is true when the requested class is X or a supertype of
        // X, so order matters. For example, a request for ViewModel itself returns an
        // AccountViewModel.
        if (modelClass.isAssignableFrom(AccountViewModel.class)) {
            // This unchecked cast holds because the built class is assignable to the requested
            // type.
            return (T) new AccountViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(SignupViewModel.class)) {
            return (T) new SignupViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(ItemsViewModel.class)) {
            return (T) new ItemsViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(MenuViewModel.class)) {
            return (T) new MenuViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(SeriesDetailsViewModel.class)) {
            return (T) new SeriesDetailsViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(DownloadViewModel.class)) {
            return (T) new DownloadViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(HomeContentViewModel.class)) {
            return (T) new HomeContentViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(AccountViewModel2.class)) {
            return (T) new AccountViewModel2(this.repository);
        }
        if (modelClass.isAssignableFrom(PurchaseViewModel.class)) {
            return (T) new PurchaseViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(ListViewModel.class)) {
            return (T) new ListViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(VerificationViewModel.class)) {
            return (T) new VerificationViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(PaymentViewModel.class)) {
            return (T) new PaymentViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(ListingViewModel.class)) {
            return (T) new ListingViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(DetailViewModel.class)) {
            return (T) new DetailViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(PinSetupViewModel.class)) {
            return (T) new PinSetupViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(ConfirmDialogViewModel.class)) {
            return (T) new ConfirmDialogViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(ShowListViewModel.class)) {
            return (T) new ShowListViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(ListingViewModel.class)) {
            return (T) new ListingViewModel(this.repository);
        }
        // This is reached for any class that is neither listed above nor a supertype of one, such
        // as BillingViewModel.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
