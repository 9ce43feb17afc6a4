/*
 * One Consumer handles four results, chosen by the caseId given at construction. Case 0 takes a
 * HomeViewModel string, 1 a ShowListViewModel label, 2 a MenuViewModel Boolean, and any other
 * value a ProfileViewModel string. target is cast in each case, so pairing a caseId with the wrong
 * view model fails with ClassCastException. Cases 0 and 1 release the previous subscription, start
 * a follow-up request and store its observer back on the view model.
 */
package app.viewmodel;

import api.ContentRepository;
import api.FavoritesFetcher;
import app.callback.ErrorHandler;
import app.callback.MultiCallback2;
import functions.Consumer;
import observers.CallbackObserver;
import operators.WrappedSingle;
import reactive.Single;

public final class SwitchConsumer2  implements Consumer {

    public final int caseId;
    public final BaseViewModel target;



    public SwitchConsumer2(final BaseViewModel baseViewModel, final int n) {
         caseId = n;
        target = baseViewModel;
    }

    @Override
    public final void accept(Object t){

        switch (caseId) {

            case 0:


                HomeViewModel homeViewModel = (HomeViewModel) target;

                String countField = (String) t;

                homeViewModel.counterField.set(countField);

                // isLoading follows whether a value arrived: "5" sets it true, while null sets it
                // false.
                if (countField != null) {
                    homeViewModel.isLoading.set(true);
                } else {
                    homeViewModel.isLoading.set(false);
                }

                // The old list subscription is released before the refresh starts;
                // refreshDisposable then holds the new observer so it can be disposed later.
                homeViewModel.disposeSafely(homeViewModel.listDisposable);
                Single d = homeViewModel.dataSource.refresh();
                MultiCallback2 multiCallback2 = new MultiCallback2(homeViewModel, 1);
                ErrorHandler errorHandler = new ErrorHandler(homeViewModel, 1);
                CallbackObserver disposable = new CallbackObserver<>(multiCallback2, errorHandler);
                d.subscribe(disposable);
                homeViewModel.refreshDisposable = disposable;



                break;

          case 1:



                ShowListViewModel showListViewModel = (ShowListViewModel) target;
                showListViewModel.label =(String) t;
                showListViewModel.disposeSafely(showListViewModel.refreshDisposable);
                // postValue delivers the loading flag on the main thread; the request then uses
                // the label just stored, read back from the field.
                showListViewModel.loading.postValue(true);
                ContentRepository contentRepository = showListViewModel.repository;
                String label = showListViewModel.label;
                FavoritesFetcher favoritesFetcher = new FavoritesFetcher(contentRepository, label);
                WrappedSingle c = new WrappedSingle<>(favoritesFetcher);
                ResponseHandler responseHandler = new ResponseHandler(showListViewModel);
                FailureConsumer failureConsumer = new FailureConsumer(showListViewModel);
                CallbackObserver disposable2 = new CallbackObserver<>(responseHandler, failureConsumer);
                c.subscribe(disposable2);
                showListViewModel.loadDisposable = disposable2;


                break;

          case 2:

                MenuViewModel menuViewModel =(MenuViewModel) target;
                Boolean refresh =  (Boolean) t;

                // Unlike cases 0 and 1, no request follows: profileDisposableNew is released and
                // the Boolean is copied into refreshState.
                menuViewModel.disposeSafely(menuViewModel.profileDisposableNew);
                menuViewModel.refreshState.set(refresh);

                break;

            default:
                ProfileViewModel priceListObserver = (ProfileViewModel) target;

                String countFields = (String) t;

                priceListObserver.priceField.set(countFields);

                // As in case 0, a null price clears hasPriceField and any non-null string sets it;
                // refreshSubscription is then released, with no further request.
                if (countFields != null) {
                    priceListObserver.hasPriceField.set(true);
                } else {
                    priceListObserver.hasPriceField.set(false);
                }

                priceListObserver.disposeSafely(priceListObserver.refreshSubscription);

                break;
        }
    }
}
