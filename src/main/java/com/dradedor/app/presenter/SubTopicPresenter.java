/*
 * Fetches the sub-topic JSON and hands it to the view. fetchSubTopics shows a loading indicator,
 * starts the request through DataSource and registers a completion callback that parses the body
 * with Gson off the main thread. The outcome, either a list or a Throwable, is then posted to the
 * main looper, where the dialog is dismissed and either showError or showTopics runs. The view
 * must also implement TopicsView, because the success path casts it.
 */
package com.dradedor.app.presenter;

import android.os.Handler;
import android.os.Looper;

import com.dradedor.app.model.SubTopic;
import com.dradedor.app.network.DataSource;
import com.dradedor.app.repository.Repository;
import com.dradedor.app.view.MvpView;
import com.dradedor.app.view.TopicsView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

import okhttp3.ResponseBody;

/**
 * Loads the sub-topic list, a JSON array of {"name", "description"}, and reports it to the view
 * on the main thread.
 */
public final class SubTopicPresenter {
  /** Path of the sub-topic list under the base URL. */
  public static final String SUB_TOPICS_PATH = "subtopics.json";

  private final DataSource dataSource;
  private final Repository repository;
  private final MvpView view;

  public SubTopicPresenter(DataSource dataSource, Repository repository, MvpView view) {
    this.dataSource = dataSource;
    this.repository = repository;
    this.view = view;
  }

  public final void fetchSubTopics() {
    view.showLoading();
    Deferred<ResponseBody> deferred = dataSource.fetchResponse(SUB_TOPICS_PATH);
    deferred.invokeOnCompletion(cause -> {
      // Runs on an OkHttp thread, so the body is read here and only the result is posted.
      Throwable error = cause;
      ArrayList<SubTopic> subTopics = null;
      if (error == null) {
        // getCompleted is only reached when cause is null. Try-with-resources closes the body even
        // when parsing throws, and any such exception becomes the reported error.
        try (ResponseBody body = deferred.getCompleted()) {
          subTopics = new Gson().fromJson(body.string(), new TypeToken<ArrayList<SubTopic>>() {}.getType());
        } catch (Exception e) {
          error = e;
        }
      }
      // These are copied into effectively final locals so the posted lambda can capture them.
      Throwable failure = error;
      ArrayList<SubTopic> result = subTopics;
      new Handler(Looper.getMainLooper()).post(() -> {
        view.dismissDialog();
        if (failure != null) {
          view.showError(failure);
        } else {
          ((TopicsView) view).showTopics(result);
        }
      });
      // The completion handler is a Kotlin function type, so it must return Unit.
      return Unit.INSTANCE;
    });
  }
}
