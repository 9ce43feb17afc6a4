/*
 * Fills one upcoming-release row from an UpcomingData item, an ItemsViewModel and a badgeCount
 * position, and sends the row's clicks back into the view model. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and redraws only the affected views. Bit 1 tracks notificationsEnabled, bit 2 the item's
 * reminder, bit 4 the badge count, bit 8 the item, 0x10 the view model and 0x20 a full refresh.
 * onClick reads back the tags set on the play and notification buttons.
 */
package app.ui.binding;

import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrano.android.R;
import com.galrano.android.utils.UpcomingNotificationButton;
import com.google.android.material.textview.MaterialTextView;

import api.ApiClientHolder;
import api.NotificationUpdater;
import app.api.response.UpcomingListResponse;
import app.callback.Event;
import app.callback.ImageLoader;
import app.drawable.DrawableLoader;
import app.text.StringUtils;
import app.ui.BindingAdapters;
import app.ui.callback.ClickListener;
import animation.listeners.AppUtils;
import app.viewmodel.ItemsViewModel;
import app.viewmodel.ErrorHandlerS3;
import app.viewmodel.UpcomingResponseHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpcomingItemBinding extends AbstractUpcomingItemBinding implements ClickListener.Listener {
   /**
    * Every bit starts set, so the row stays pending until the constructor's invalidateAll narrows
    * the flags to 0x20.
    */
   public long mDirtyFlags = -1L;
   public final MaterialTextView mboundView2;
   public final AppCompatTextView mboundView3;
   public final ClickListener mCallback2;
   public final ClickListener mCallback1;

   public UpcomingItemBinding(View root, DataBindingComponent bindingComponent) {
      // All eight view slots are filled from layout tags, since no id map is passed.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
   }

   private UpcomingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView) bindings[1], (AppCompatTextView) bindings[3], (ImageFilterView) bindings[5],
            (AppCompatTextView) bindings[4], (UpcomingNotificationButton) bindings[6]);
      this.posterImage.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // bindings[2] is the release date text and bindings[7] the description text. Both are kept
      // in fields because executeBindings writes to them.
      this.mboundView2 = (MaterialTextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (AppCompatTextView) bindings[7];
      this.mboundView3.setTag(null);
      this.titleText.setTag(null);
      this.playButton.setTag(null);
      this.genresText.setTag(null);
      this.notifyLayout.setTag(null);
      root.setTag(l3.a_2.dataBinding, this);
      // The ids 1 and 2 given to these listeners come back as sourceId in onClick.
      this.mCallback2 = new ClickListener(this, 2);
      this.mCallback1 = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 0x20 matches every mask in executeBindings. It is the only bit that reattaches the
         // click listeners.
         this.mDirtyFlags = 32L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Local field 0 is the view model's notificationsEnabled and 1 is the item's reminder,
      // matching the updateRegistration slots. Only field id 0 sets a bit, and unknown local ids
      // report no change.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         androidx.databinding.ObservableBoolean reminder = (androidx.databinding.ObservableBoolean) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      androidx.databinding.ObservableBoolean notificationsEnabled = (androidx.databinding.ObservableBoolean) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setBadgeCount(Integer badgeCount) {
      this.mBadgeCount = badgeCount;
      synchronized (this) {
         // Bit 4 alone only refreshes the play button tag, which onClick later reads as the row
         // position.
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(16);
      this.requestRebind();
   }

   @Override
   public final void setHandler(UpcomingListResponse.UpcomingData handler) {
      this.mHandler = handler;
      synchronized (this) {
         // Bit 8 reloads every item-driven view and re-registers the reminder observer on the new
         // item.
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(23);
      this.requestRebind();
   }

   @Override
   public final void setVm(ItemsViewModel vm) {
      this.mVm = vm;
      synchronized (this) {
         // Bit 0x10 re-reads notificationsEnabled from the new view model and moves its observer
         // there.
         this.mDirtyFlags |= 0x10L;
      }
      this.notifyPropertyChanged(24);
      this.requestRebind();
   }

   // Source 1 is the play button, source 2 the notification toggle.
   @Override
   public final void onClick(int sourceId, View view) {
      if (sourceId != 1) {
         if (sourceId == 2) {
            ItemsViewModel vm = this.mVm;
            // A toggle is ignored unless the view model, its access token and its user id are all
            // present.
            if (vm != null && vm.accessToken != null && vm.userId != null) {
               JSONArray jsonArray = new JSONArray();
               // The item comes from the tag that executeBindings set on the notification button.
               UpcomingListResponse.UpcomingData upcomingObject = (UpcomingListResponse.UpcomingData) view.getTag();
               try {
                  // The request asks for the opposite of the current reminder state. A row whose
                  // reminder is on sends notification false, and one whose reminder is off sends
                  // true, keyed by recordId.
                  if (upcomingObject.binding.get()) {
                     JSONObject jsonObject = new JSONObject();
                     jsonObject.put("notification", false);
                     jsonObject.put("upComingId", upcomingObject.recordId);
                     jsonArray.put(jsonObject);
                  } else {
                     JSONObject jsonObject = new JSONObject();
                     jsonObject.put("notification", true);
                     jsonObject.put("upComingId", upcomingObject.recordId);
                     jsonArray.put(jsonObject);
                  }
               } catch (JSONException e) {
                  e.printStackTrace();
               }
               // Loading is posted before the request is wired up. The success handler also
               // receives the JSON array and the item, while the error handler gets only the view
               // model.
               vm.loading.postValue(Boolean.TRUE);
               ApiClientHolder repository = vm.repository;
               String userId = vm.userId;
               String accessToken = vm.accessToken;
               NotificationUpdater request = new NotificationUpdater(repository, userId, jsonArray, accessToken);
               int init = ql.d_2.a;
               ql.d_2 single = new bm.c_2<>(request);
               UpcomingResponseHandler onSuccess = new UpcomingResponseHandler(vm, jsonArray, upcomingObject);
               ErrorHandlerS3 onError = new ErrorHandlerS3(vm);
               im.c_2 observer = new im.c_2<>(onSuccess, onError);
               single.d(observer);
               // The subscribed observer is kept on the view model as loadingState.
               vm.loadingState = observer;
            }
         }
      } else {
         ItemsViewModel vm = this.mVm;
         if (vm != null) {
            // The position comes from the play button tag set from badgeCount. It is wrapped in an
            // Event before being set on clickEvent.
            Integer position = (Integer) view.getTag();
            vm.clickEvent.setValue(new Event<>(position));
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are copied and zeroed under the lock, so changes that arrive mid-pass set fresh
      // bits and trigger another pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      Integer badgeCount = this.mBadgeCount;
      UpcomingListResponse.UpcomingData handler = this.mHandler;
      ItemsViewModel vm = this.mVm;
      long releaseDate;
      String imagePath;
      String title;
      String description;
      List<String> genres;
      String imageName;
      int playVisibility;
      int dateVisibility;
      androidx.databinding.ObservableBoolean reminder;
      // 0x2a covers the reminder (2), the item (8) and a full refresh (0x20), while 0x28 narrows
      // to item changes. A reminder-only change therefore re-registers the observer without
      // re-reading the item fields.
      if ((0x2aL & dirtyFlags) != 0L) {
         long handlerFlags = 0x28L & dirtyFlags;
         if (handlerFlags != 0L) {
            boolean available;
            if (handler != null) {
               releaseDate = handler.releaseDate;
               imagePath = handler.resourcePath;
               title = handler.title;
               available = handler.releasePlanned;
               description = handler.description;
               genres = handler.genre;
               imageName = handler.landscapeNormal;
            } else {
               releaseDate = 0L;
               available = false;
               imagePath = null;
               title = null;
               imageName = null;
               description = null;
               genres = null;
            }
            if (handlerFlags != 0L) {
               long flagsWithVisibility;
               long visibilityBit;
               if (available) {
                  flagsWithVisibility = dirtyFlags | 0x200L;
                  visibilityBit = 2048L;
               } else {
                  flagsWithVisibility = dirtyFlags | 0x100L;
                  visibilityBit = 1024L;
               }
               dirtyFlags = flagsWithVisibility | visibilityBit;
            }
            // For example, releasePlanned false gives the play button 4 (INVISIBLE, keeping its
            // space) and the date 8 (GONE). True gives 0 (VISIBLE) for both.
            playVisibility = available ? 0 : 4;
            dateVisibility = available ? 0 : 8;
         } else {
            dateVisibility = 0;
            playVisibility = 0;
            releaseDate = 0L;
            imagePath = null;
            title = null;
            imageName = null;
            description = null;
            genres = null;
         }
         if (handler != null) {
            reminder = handler.binding;
         } else {
            reminder = null;
         }
         // Registration follows the current item's reminder, or drops it for a null item, so
         // reminder changes return as local id 1.
         this.updateRegistration(1, reminder);
      } else {
         dateVisibility = 0;
         playVisibility = 0;
         releaseDate = 0L;
         imagePath = null;
         title = null;
         reminder = null;
         imageName = null;
         description = null;
         genres = null;
      }
      // 0x31 is notificationsEnabled (1), the view model (0x10) and a full refresh (0x20).
      long vmFlags = dirtyFlags & 0x31L;
      int notifyVisibility;
      if (vmFlags != 0L) {
         androidx.databinding.ObservableBoolean notificationsEnabled;
         if (vm != null) {
            notificationsEnabled = vm.notificationsEnabled;
         } else {
            notificationsEnabled = null;
         }
         this.updateRegistration(0, notificationsEnabled);
         boolean enabled;
         if (notificationsEnabled != null) {
            enabled = notificationsEnabled.get();
         } else {
            enabled = false;
         }
         if (vmFlags != 0L) {
            dirtyFlags |= enabled ? 128L : 64L;
         }
         // With notifications disabled, or with no view model, the notification button is GONE.
         if (!enabled) {
            notifyVisibility = 8;
         } else {
            notifyVisibility = 0;
         }
      } else {
         notifyVisibility = 0;
      }
      // An item change or a full refresh rebuilds every item-driven view.
      if ((dirtyFlags & 0x28L) != 0L) {
         ImageView imageView = this.posterImage;
         DrawableLoader.load(imageView.getContext(), R.drawable.logo_small);
         // Reading the field triggers the class initialization of BindingAdapters.
         int adapterState = BindingAdapters.state;
         String baseUrl = AppUtils.getImageBaseUrl(imageView.getContext());
         // The full and low-resolution URLs differ only by a Low_ prefix before the image name.
         // For example, path p and name n.jpg give p/n.jpg and p/Low_n.jpg after the base URL.
         String imageUrl = StringUtils.concat(baseUrl, imagePath, "/", imageName);
         String lowImageUrl = StringUtils.concat(baseUrl, imagePath, "/Low_", imageName);
         ImageLoader.getInstance().load(imageView.getContext(), imageView, imageUrl, lowImageUrl, 1);
         MaterialTextView dateView = this.mboundView2;
         // releaseDate is read as epoch milliseconds and shown as weekday, month, day and
         // two-digit year. The doubled quote in the pattern prints a literal apostrophe.
         Date date = new Date(releaseDate);
         DateFormat format = new SimpleDateFormat("EEE, MMM d, ''yy");
         String dateText = android.support.v4.media.b_2.j("").append(format.format(date)).toString();
         SpannableString string = new SpannableString(dateText);
         string.setSpan(new ForegroundColorSpan(dateView.getContext().getColor(R.color.white)), 0, dateText.indexOf(":") + 1,
               33);
         dateView.setText(string);
         this.mboundView2.setVisibility(dateVisibility);
         k3.h_2.b(this.mboundView3, description);
         k3.h_2.b(this.titleText, title);
         this.playButton.setVisibility(playVisibility);
         TextView genresView = this.genresText;
         // Genres are joined with an HTML bullet entity that Html.fromHtml renders, so Drama and
         // Comedy show as Drama • Comedy. A null or empty list clears the text.
         if (genres != null && genres.size() > 0) {
            genresView.setText(Html.fromHtml(TextUtils.join(" &#x2022; ", genres)));
         } else {
            genresView.setText(null);
         }
         // onClick reads this tag as the item for a notification toggle.
         this.notifyLayout.setTag(handler);
      }
      if ((0x24L & dirtyFlags) != 0L) {
         // 0x24 is a badge count change or a full refresh.
         this.playButton.setTag(badgeCount);
      }
      if ((0x20L & dirtyFlags) != 0L) {
         // The listeners are attached only on a full refresh, because they read the view model and
         // the view tags at click time rather than capturing them.
         this.playButton.setOnClickListener(this.mCallback1);
         this.notifyLayout.setOnClickListener(this.mCallback2);
      }
      if ((dirtyFlags & 0x31L) != 0L) {
         this.notifyLayout.setVisibility(notifyVisibility);
      }
      // The reminder state drives both the active and the selected look of the button. A null item
      // or reminder shows it inactive.
      if ((dirtyFlags & 0x2aL) != 0L) {
         UpcomingNotificationButton button = this.notifyLayout;
         int adapterState = BindingAdapters.state;
         boolean active = reminder != null && reminder.get();
         button.setActive(active);
         button.setSelected(active);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Ids 16, 23 and 24 match the ids each setter passes to notifyPropertyChanged. Any other id
      // returns false.
      if (16 == variableId) {
         setBadgeCount((Integer) variable);
      } else if (23 == variableId) {
         setHandler((UpcomingListResponse.UpcomingData) variable);
      } else if (24 == variableId) {
         setVm((ItemsViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
