/*
 * Reports a view as attached when the base check passes or the view has a non-null window id.
 */
package ads.config;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(18)
public class ViewAttachmentChecker extends ViewCheckerBase {
   @Override
   public boolean isAttachedToWindow(View v) {
      // getWindowId exists only from API level 18, which is why the class is annotated.
      return super.isAttachedToWindow(v) || v.getWindowId() != null;
   }

   @Override
   public final int getVariant() {
      return 14;
   }
}
