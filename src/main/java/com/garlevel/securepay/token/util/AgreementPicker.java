/*
 * Shows the agreement names in a list dialog; tapping one opens ProtocolActivity with that
 * agreement's title and URL as extras, then closes the dialog.
 */
package com.garlevel.securepay.token.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.garlevel.securepay.token.activity.ProtocolActivity;
import com.garlevel.securepay.token.model.Agreement;
import com.garlevel.securepay.token.model.UiText;

import java.util.List;

/**
 * Lists the agreements; a tap opens the chosen one on the protocol screen.
 */
public class AgreementPicker extends AlertDialog {

    public AgreementPicker(final Activity activity, final List<Agreement> agreements) {
        super(activity);
        setTitle(UiText.serviceAgreement);
        android.widget.ListView listView = new android.widget.ListView(activity);
        // Names are copied once here, but a tap's position indexes back into the list passed in,
        // so that list must keep the same order and size while the dialog is open. An empty list
        // shows an empty dialog.
        String[] names = new String[agreements.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = agreements.get(i).getName();
        }
        listView.setAdapter(new android.widget.ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(activity, ProtocolActivity.class);
            // The receiving screen must read the same "agreement_title" and "agreement_url" keys;
            // renaming a key on one side only breaks the lookup.
            intent.putExtra("agreement_title", agreements.get(position).getName());
            intent.putExtra("agreement_url", agreements.get(position).getUrl());
            activity.startActivity(intent);
            dismiss();
        });
        setView(listView);
    }
}
