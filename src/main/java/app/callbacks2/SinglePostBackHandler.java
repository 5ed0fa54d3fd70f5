package app.callbacks2;

public class SinglePostBackHandler extends t3.a_2 {
public final BasePostActivity owner;
    public SinglePostBackHandler(BasePostActivity owner) {
        this.owner = owner;
    }



    @Override
    public void a() {
        // The most recently pushed entry is resumed first; a new ad is requested afterwards, and
        // only when showAds is set.
        String pendingIntent = (String) owner.navigationStack.pop();
        owner.resumePendingIntent(pendingIntent);
        //Request New
        if(owner.showAds){

            // A fresh request is built for each call.
            t3.c_2 adRequest = new t3.c_2.a_2()
                    .a();
            owner.adManager.b(adRequest);
        }
    }



}
