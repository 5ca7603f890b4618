/*
 * Gives typed access to the views of the report-issue dialog layout. inflate builds the layout
 * without attaching it, adds it to the parent if asked, and passes the root to bind. bind looks up
 * each required view by ID in a fixed order. If any view is absent, it throws a
 * NullPointerException naming that ID's resource.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.newsfeedsdk.R;

public final class LayoutReportIssueDialogBinding {
  private final LinearLayout rootView;

  public final EditText additional;

  public final AppCompatImageView close;

  public final RecyclerView rvReports;

  public final TextView submit;

  private LayoutReportIssueDialogBinding(LinearLayout rootView,
      EditText additional, AppCompatImageView close,
      RecyclerView rvReports, TextView submit) {
    this.rootView = rootView;
    this.additional = additional;
    this.close = close;
    this.rvReports = rvReports;
    this.submit = submit;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutReportIssueDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the inflated layout instead of the parent,
    // so bind gets the dialog root; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_report_issue_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutReportIssueDialogBinding bind(View rootView) {
    int id;
    // The labelled block gives every missing view one shared exit; id always holds the last ID
    // tried, so the error names the view that was not found.
    missingId: {
      id = R.id.additional;
      EditText additional = (EditText) rootView.findViewById(id);
      if (additional == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rvReports;
      RecyclerView rvReports = (RecyclerView) rootView.findViewById(id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new LayoutReportIssueDialogBinding((LinearLayout) rootView, additional, close,
          rvReports, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
