/*
 * View contract that also receives a list of SubTopic items to display.
 */
package com.dradedor.app.view;

import com.dradedor.app.model.SubTopic;

import java.util.ArrayList;

public interface TopicsView extends MvpView {
     void showTopics(ArrayList<SubTopic> subTopics);
}
