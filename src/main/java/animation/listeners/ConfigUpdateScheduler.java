/*
 * Runnable that starts the app configuration update through the owning controller's weak context.
 * On API 26 and later it schedules AppConfigUpdateJobService through JobScheduler. Older versions
 * start AppConfigUpdateService directly. The context must still be reachable when run() executes.
 */
package animation.listeners;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import com.galrano.android.service.AppConfigUpdateJobService;
import com.galrano.android.service.AppConfigUpdateService;

public final class ConfigUpdateScheduler implements Runnable {

 /**
  * Controller whose contextRef supplies the context for both scheduling paths.
  */
 public final NotificationController owner;

 public ConfigUpdateScheduler(NotificationController notificationController) {
     owner = notificationController;
       }

 @Override
 public final void run() {
     if (Build.VERSION.SDK_INT >= 26) {
         JobScheduler jobScheduler = (JobScheduler) owner.contextRef.get().getSystemService("jobscheduler");
         ComponentName componentName = new ComponentName(owner.contextRef.get().getPackageName(),
                 AppConfigUpdateJobService.class.getName());
         // Job id 10 is fixed, so scheduling again replaces a pending job with that id. A 1 ms
         // latency and deadline make it run almost at once.
         jobScheduler.schedule(new JobInfo.Builder(10, componentName).setRequiredNetworkType(1).setRequiresDeviceIdle(false)
                 .setMinimumLatency(1L).setOverrideDeadline(1L).setRequiresCharging(false).build());
     } else {
         // Before API 26 there is no JobScheduler path, so the service is started immediately.
         owner.contextRef.get().startService(new Intent(owner.contextRef.get().getApplicationContext(), AppConfigUpdateService.class));
            }
     }
}
