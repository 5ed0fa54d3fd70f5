/*
 * Turns a fetched register nonce into the registration call: apply passes the stored username,
 * email and display name, with the nonce's value, to the view model's data manager. Its shape, a
 * Function from Nonce to Observable, is the one RxJava's flatMap takes.
 */
package viewmodel;

import com.sytanix.trickbdapp.model.User.Nonce;
import com.sytanix.trickbdapp.model.User.Register;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Turns the register nonce into the register request for the entered account.
 */
public final class RegisterRequestMapper implements Function<Nonce, Observable<Register>> {
    public final NotificationManager2 viewModel;
    public final String username;
    public final String email;
    public final String displayName;

    public RegisterRequestMapper(NotificationManager2 viewModel, String username, String email, String displayName) {
        this.viewModel = viewModel;
        this.username = username;
        this.email = email;
        this.displayName = displayName;
    }

    @Override
    public Observable<Register> apply(Nonce nonce) {
        // The nonce goes third in the argument list, between email and display name.
        return viewModel.dataManager.register(username, email, nonce.getNonce(), displayName);
    }
}
