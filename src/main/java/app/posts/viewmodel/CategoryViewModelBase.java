/*
 * Parses the stored categories JSON with Gson at construction and publishes the resulting list,
 * then passes on each category the user selects, wrapped in an Event.
 */
package app.posts.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.sytanix.trickbdapp.model.categoies.Categories;
import com.sytanix.trickbdapp.model.categoies.Category;
import app.data.DataManager;
import app.notify.VerificationHelper;
import app.analytics.ErrorReporter;
import app.network.Event;
import com.google.gson.Gson;

import java.util.List;

public abstract class CategoryViewModelBase extends ListViewModelBase {

    public final MutableLiveData<List<Category>> categoriesLive = new MutableLiveData<>();
    /** The slug of the category the user picked. */
    public final MutableLiveData<Event<String>> categories = new MutableLiveData<>();
    public final Gson gson;

    public CategoryViewModelBase(Application application, DataManager repository,
                                 VerificationHelper helper, ErrorReporter errorReporter,
                                 Gson gson) {
        super(application, repository, helper, errorReporter);
        this.gson = gson;

        // Here categories is the local parse result, shadowing the LiveData field; it is
        // dereferenced at once, so construction needs getCategories to yield JSON that parses to
        // an object.
        Categories categories = gson.fromJson(this.dataManager.getCategories(), Categories.class);
        categoriesLive.postValue(categories.getCategories());
    }

    @Override
    public void loadData() {
    }

    public void selectCategory(String slug) {
        // setValue, unlike postValue, must run on the main thread.
        categories.setValue(new Event<>(slug));
    }
}
