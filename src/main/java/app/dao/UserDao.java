/*
 * Declares storage of the login record: insert it, delete all of them, and observe the stored one.
 */
package app.dao;

import io.reactivex.Completable;

import androidx.lifecycle.LiveData;

import com.sytanix.trickbdapp.model.User.UserLogin;

public interface UserDao {

    Completable insertLogin(UserLogin data);

    Completable deleteLogin();

    LiveData<UserLogin> observeLogin();

}
