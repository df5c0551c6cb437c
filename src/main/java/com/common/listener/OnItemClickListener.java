/*
 * Callback interface through which a list reports the position of a tapped item.
 */
package com.common.listener;

/**
 * Reports the adapter position of a clicked item.
 */
public interface OnItemClickListener {
  void onItemClick(int position);
}
