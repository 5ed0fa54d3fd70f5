/*
 * Shows a non-cancellable dialog for logging in and registering. Its form fields are bound by
 * ButterKnife and filled from SharedPrefStore, and each submission runs as an Rx chain on the
 * presenter. onCreateDialog inflates and binds the layout, wires the click listeners and calls
 * observeState, which ties the presenter's LiveData fields to this fragment's lifecycle so that
 * results, loading flags and messages come back to the UI. The login and register clicks check
 * their input, raise a loading flag and add an io-to-ui subscription to presenter.disposables.
 * presenter and prefsManager must be set before the dialog is built, and imageListener comes from
 * the host context in onAttach.
 */
package com.sytanix.trickbdapp.ui.dialogs.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.clicklisteners.MessengerShareClickListener;
import app.ui.clicklisteners.ResetPasswordClickListener;
import app.ui.clicklisteners.WhatsAppShareClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.sytanix.trickbdapp.R;

import app.callbacks.FragmentCallback;
import app.callbacks.UiCallback;

import io.reactivex.internal.functions.Functions;

import java.net.URLEncoder;

import app.callbacks2.DialogStateObserver;
import app.callbacks2.DispatchingObserver;
import app.callbacks2.DataCallbackHandler;
import app.callbacks2.MultiEventObserver;
import app.callbacks2.NativeAdObserver;
import app.callbacks2.PostStateObserver;
import app.callbacks2.RefreshHandler;
import app.callbacks2.RefreshStateObserver;
import app.callbacks2.CallbackObserver;
import app.callbacks2.RefreshObserver;
import app.callbacks2.StateObserver;
import app.callbacks2.StatusObserver;
import app.callbacks2.UiObserver;

import app.prefs.SharedPrefStore;
import app.notify.VerificationHelper;
import app.data.repository.UiUpdateCallback;
import viewmodel.NotificationManager2;
import viewmodel.RegisterRequestMapper;
import callbacks.PostActivityCallbacks;
import base.BaseDialogFragment;
import listeners.ResetPasswordListener;
import app.ui.login.BooleanObserver;
import app.ui.login.IntegerResultObserver;
import app.ui.login.LoginInputWatcher;

public class LoginDialog extends BaseDialogFragment implements View.OnClickListener, ResetPasswordListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Last username and password entered or loaded. onCreateDialog fills them from preferences,
     * and each login click overwrites them with the field text before they are passed to
     * dataManager.login.
     */
    public String savedUsername, savedPassword;
    /**
     * Register form values captured on the register click. Username and display name are replaced
     * by their URL-encoded form before use, while the email is passed as typed.
     */
    public String registerUsername, registerEmail, registerDisplayName;
    /**
     * Must be assigned before onCreateDialog runs, because it is read there and in observeState.
     * Its disposables collect every subscription this dialog starts.
     */
    public NotificationManager2 presenter;
    /**
     * Read in onCreateDialog and written on each valid login click, so it also must be set before
     * the dialog is built.
     */
    public SharedPrefStore prefsManager;
    /**
     * Taken from the host context in onAttach unless already set, and cleared in onDetach. The
     * close button reports cancellation through it.
     */
    public PostActivityCallbacks imageListener;
    public VerificationHelper viewState;
    /**
     * Passed back unchanged to onLoginCancelled when the close button is tapped.
     */
    public int imageSource;
    /**
     * Set by ButterKnife.bind in onCreateDialog and released in onDestroyView.
     */
    public Unbinder unbinder;


    @BindView(R.id.close)
    public AppCompatImageView btnDismiss;
    @BindView(R.id.logo)
    public AppCompatImageView logo;
    @BindView(R.id.rootview)
    public LinearLayout rootview;
    @BindView(R.id.login_privacy)
    public LottieAnimationView loginPrivacy;
    @BindView(R.id.loading_layout)
    public LinearLayout loadingLayout;
    @BindView(R.id.notice)
    public TextView notice;
    @BindView(R.id.name)
    public EditText nameText;
    @BindView(R.id.password)
    public EditText passText;
    @BindView(R.id.checkbox)
    public AppCompatCheckBox checkBox;
    @BindView(R.id.loginbtn)
    public MaterialButton login;
    @BindView(R.id.resetPass)
    public TextView passReset;
    @BindView(R.id.login_layout)
    public LinearLayout mainLayout;
    @BindView(R.id.loginprogress)
    public LottieAnimationView progressView;
    @BindView(R.id.signup)
    public TextView signUp;
    @BindView(R.id.username)
    public EditText usernametxt;
    @BindView(R.id.email)
    public EditText emailtxt;
    @BindView(R.id.display_name)
    public EditText displayNametxt;
    @BindView(R.id.registerbtn)
    public MaterialButton registerbtn;
    @BindView(R.id.loginnow)
    public TextView loginnow;
    @BindView(R.id.register_layout)
    public LinearLayout registerLayout;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Lets the vector drawables below be used as compound drawables
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Inflated without a parent because the Dialog below becomes its container. Binding must
        // happen before any view field is touched, or every field would still be null.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.login, null);
        unbinder = ButterKnife.bind(this, v);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        // Cancelling is turned off on both the Dialog and the fragment, so back presses and
        // outside taps do nothing. Within this class, only the close button dismisses the dialog.
        dialog.setCancelable(false);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Starts from the window's current attributes so that only width and height change. The
        // copy is applied at the end with setAttributes, stretching the dialog to full width and
        // fitting its height to the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        btnDismiss.setOnClickListener(this);
        // Registered once per dialog creation, with this fragment as lifecycle owner, so results
        // that arrive later reach the bound views.
        observeState();
        nameText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.user, 0, 0, 0);
        passText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.key, 0, 0, 0);
        // The notice is parsed as HTML, so markup returned by getLoginNotice is rendered rather
        // than shown raw.
        if (presenter.dataManager.isShowLoginNotice()) {
            notice.setVisibility(View.VISIBLE);
            notice.setText(Html.fromHtml(presenter.dataManager.getLoginNotice()));
        } else {
            notice.setVisibility(View.GONE);
        }
        loginnow.setOnClickListener(new WhatsAppShareClickListener(this));
        signUp.setOnClickListener(new MessengerShareClickListener(this));
        // Username and password are restored from preferences. A null or empty result leaves the
        // matching field blank.
        savedUsername = prefsManager.getSetUser();
        savedPassword = SharedPrefStore.decodeBase64(prefsManager.mainPrefs.getString("setpassword", ""));
        // The checkbox mirrors the stored isautologin flag, which reads as false when absent.
        if (prefsManager.mainPrefs.getBoolean("isautologin", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        if (savedUsername != null && !savedUsername.isEmpty()) {
            nameText.setText(savedUsername);
            // Moves the cursor past the restored name, for example to position 5 for a
            // five-character username.
            nameText.setSelection(nameText.getText().length());
        }

        // The watcher is attached before the saved password is filled in, so restoring the
        // password also triggers it.
        passText.addTextChangedListener(new LoginInputWatcher(this));
        if (savedPassword != null && !savedPassword.isEmpty()) {
            passText.setText(savedPassword);
        }
        login.setOnClickListener(this);
        registerbtn.setOnClickListener(this);
        passReset.setOnClickListener(new ResetPasswordClickListener(this));
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    public final void observeState() {
        // Each presenter stream is observed with this fragment as lifecycle owner, so LiveData
        // stops delivering once the fragment is destroyed. BooleanObserver and
        // IntegerResultObserver are shared instances and are not given this dialog.
        presenter.loginResult.observe(this, new DispatchingObserver(LoginDialog.this));
        presenter.userState.observe(this, new UiObserver(this));
        presenter.loginLoading.observe(this, new UiUpdateCallback(this));
        presenter.registerLoading.observe(this, new StateObserver(this));
        presenter.noInternet.observe(this, new StatusObserver(this));
        presenter.booleanState.observe(this, BooleanObserver.INSTANCE);
        presenter.unauthorized.observe(this, new RefreshHandler(this));
        presenter.requestError.observe(this, new NativeAdObserver(this));
        presenter.message.observe(this, new DialogStateObserver(this));
        presenter.textMessage.observe(this, new RefreshStateObserver(this));
        presenter.integerState.observe(this, IntegerResultObserver.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View view) {
        // Only close, registerbtn and loginbtn are handled; clicks from any other view fall
        // through to default.
        switch (view.getId()) {
            case R.id.close:
                // Reports cancellation with the stored imageSource before dismissing. This relies
                // on onAttach having set imageListener.
                imageListener.onLoginCancelled(imageSource);
                dismiss();
                break;
            case R.id.registerbtn:
                registerUsername = usernametxt.getText().toString();
                registerEmail = emailtxt.getText().toString();
                registerDisplayName = displayNametxt.getText().toString();
                // All three register fields must be non-empty. Otherwise only the first empty one,
                // checked in the order username, email, display name, gets an error; for example,
                // an empty username and email marks only the username.
                if (!registerUsername.isEmpty() && !registerEmail.isEmpty() && !registerDisplayName.isEmpty()) {
                    // Form encoding turns a display name such as "Ann Lee" into "Ann+Lee"; the
                    // email is sent without this step.
                    registerUsername = URLEncoder.encode(registerUsername);
                    registerDisplayName = URLEncoder.encode(registerDisplayName);
                    // The flag is raised before the request so registerLoading observers can show
                    // progress. The nonce request runs on io and feeds RegisterRequestMapper, and
                    // its result or error is handled on the ui scheduler.
                    presenter.registerLoading.setValue(Boolean.TRUE);
                    presenter.disposables.add(presenter.dataManager.getRegisterNonce()
                            .subscribeOn(presenter.schedulers.io())
                            .flatMap(new RegisterRequestMapper(presenter, registerUsername, registerEmail, registerDisplayName))
                            .observeOn(presenter.schedulers.ui())
                            .subscribe(new RefreshObserver(presenter), new CallbackObserver(presenter), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    // The keyboard is hidden right after subscribing, without waiting for the
                    // result.
                    hideKeyboard();
                } else {
                    if (registerUsername.isEmpty()) {
                        usernametxt.setError("username is required");
                    } else if (registerEmail.isEmpty()) {
                        emailtxt.setError("email is required");
                    } else {
                        displayNametxt.setError("nickname is required");
                    }
                }
                break;
            case R.id.loginbtn:
                savedUsername = nameText.getText().toString();
                savedPassword = passText.getText().toString();
                // Both fields are required. If both are empty, only the username field gets the
                // error.
                if (!savedUsername.isEmpty() && !savedPassword.isEmpty()) {
                    // The username is stored Base64-encoded under setuser on every valid attempt,
                    // whether or not auto-login is ticked, and commit writes it synchronously.
                    prefsManager.mainEditor.putString("setuser", Base64.encodeToString(savedUsername.getBytes(), Base64.DEFAULT));
                    prefsManager.mainEditor.commit();
                    // When ticked, the flag and password are saved for prefilling next time. When
                    // not ticked, setPassword receives an empty string and the flag is reset to
                    // false.
                    if (checkBox.isChecked()) {
                        prefsManager.mainEditor.putBoolean("isautologin", true);
                        prefsManager.mainEditor.commit();
                        prefsManager.setPassword(savedPassword);
                    } else {
                        prefsManager.setPassword("");
                        prefsManager.mainEditor.putBoolean("isautologin", false);
                        prefsManager.mainEditor.commit();
                    }
                    Log.d("namepass", savedUsername);
                    // Raises loginLoading, then runs login on io and passes each emission through
                    // FragmentCallback via concatMap. Results are delivered on the ui scheduler,
                    // and the disposable is kept in presenter.disposables.
                    presenter.loginLoading.setValue(Boolean.TRUE);
                    presenter.disposables.add(presenter.dataManager.login(savedUsername, savedPassword)
                            .subscribeOn(presenter.schedulers.io())
                            .concatMap(new FragmentCallback(presenter))
                            .observeOn(presenter.schedulers.ui())
                            .subscribe(new UiCallback(presenter), new DataCallbackHandler(presenter), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    hideKeyboard();
                } else {
                    if (savedUsername.isEmpty()) {
                        nameText.setError("username or email is required");
                    } else {
                        passText.setError("password is required");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void resetpassword(String userlogin) {
        presenter.disposables.add(presenter.dataManager.resetpassword(userlogin)
                .subscribeOn(presenter.schedulers.io())
                .observeOn(presenter.schedulers.ui())
                .subscribe(new MultiEventObserver(presenter), new PostStateObserver(presenter), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    public final void hideKeyboard() {
        // Skipped when the fragment has no context, as after detaching. The rootview's window
        // token identifies the dialog window whose input should close.
        if (getContext() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rootview.getWindowToken(), 0);
        }
    }

    public final void showSnackbar(String message) {
        // Anchored on rootview so the message appears inside the dialog rather than on the host
        // screen.
        Snackbar snackbar = Snackbar.make(rootview, message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A listener assigned before attach is kept. Otherwise the host context must implement
            // PostActivityCallbacks, and a failed cast is rethrown with a more specific message.
            if (imageListener == null) {
                imageListener = (PostActivityCallbacks) context;
            }
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnSelectImageListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Nulls the bound view fields before the parent tears down the view, so helpers such as
        // showSnackbar must not run after this point.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the dialog stops holding the host context; the close handler needs it set
        // again by a later onAttach.
        imageListener = null;
    }

}
