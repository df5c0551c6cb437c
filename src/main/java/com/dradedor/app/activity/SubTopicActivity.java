/*
 * Builds the sub-topic screen. onCreate lays out the view, injects the presenter through the
 * application component's subcomponent and then asks it to fetch. The presenter later calls
 * showTopics, which binds a SubTopicAdapter whose click handler shows the tapped item's
 * description as a message. Companion.start launches the screen from any Context.
 */
package com.dradedor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.dradedor.app.R;
import com.dradedor.app.adapter.SubTopicAdapter;
import com.dradedor.app.application.MVPApplication;
import com.dradedor.app.application.ViewModule;
import com.dradedor.app.model.SubTopic;
import com.dradedor.app.presenter.SubTopicPresenter;
import com.dradedor.app.view.TopicsView;

import java.util.ArrayList;

/**
 * The topic screen: one button per sub-topic; a tap shows that sub-topic's description.
 */
public final class SubTopicActivity extends BaseActivity implements TopicsView {
  public static final Companion Companion = new Companion();

  /**
   * Set by SubTopicInjector.
   */
  SubTopicPresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sub_topic);
    // Injection must happen before fetchSubTopics, because presenter stays null until inject runs.
    MVPApplication.Companion.getAppComponent().createSubcomponent(new ViewModule(this)).inject(this);
    presenter.fetchSubTopics();
  }

  /**
   * The click lambda indexes the same subTopics list the adapter was given, so the reported
   * position maps directly to the tapped item.
   */
  @Override
  public void showTopics(ArrayList<SubTopic> subTopics) {
    ((RecyclerView) getCachedView(R.id.rvSubTopics)).setAdapter(new SubTopicAdapter(this, subTopics,
        position -> showMessage(subTopics.get(position).getDescription())));
  }

  public static final class Companion {
    public final void start(Context context) {
      context.startActivity(new Intent(context, SubTopicActivity.class));
    }

    private Companion() {
    }
  }
}
