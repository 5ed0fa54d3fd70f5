package app.dao;

import androidx.lifecycle.LiveData;

import com.sytanix.trickbdapp.model.User.UserLogin;

public interface UserDao {

    i9.a_2 insertLogin(UserLogin data);

    /**
     * Reads the first user row, or null when the table is empty.
     */
    LiveData<UserLogin> observeLogin();

}
