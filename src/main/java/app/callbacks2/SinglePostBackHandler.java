/*
 * When an ad closes, pops the latest pending intent from the owner's navigationStack and resumes
 * it. A fresh ad is requested only while showAds is set.
 */
package app.callbacks2;

public class SinglePostBackHandler extends com.google.android.gms.ads.AdListener {
public final BasePostActivity owner;
    public SinglePostBackHandler(BasePostActivity owner) {
        this.owner = owner;
    }



    @Override
    public void onAdClosed() {
        String pendingIntent = (String) owner.navigationStack.pop();
        owner.resumePendingIntent(pendingIntent);
        //Request New
        if(owner.showAds){

            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .build();
            owner.adManager.loadAd(adRequest);
        }
    }



}
