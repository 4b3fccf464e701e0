// Stand-in for Connect SDK's DevicePicker: a dialog listing the devices discovery has found.
package com.connectsdk.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

public class DevicePicker {
    private final Activity activity;

    public DevicePicker(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog getPickerDialog(String message, final AdapterView.OnItemClickListener listener) {
        final DiscoveryManager manager = DiscoveryManager.getInstance();
        final ArrayAdapter<ConnectableDevice> adapter = new ArrayAdapter<ConnectableDevice>(activity,
                android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getFriendlyName());
                return view;
            }
        };
        adapter.addAll(manager.getCompatibleDevices().values());

        // The list follows discovery while the dialog lives
        manager.addListener(new DiscoveryManagerListener() {
            @Override
            public void onDeviceAdded(DiscoveryManager m, ConnectableDevice device) {
                refresh();
            }

            @Override
            public void onDeviceUpdated(DiscoveryManager m, ConnectableDevice device) {
                refresh();
            }

            @Override
            public void onDeviceRemoved(DiscoveryManager m, ConnectableDevice device) {
                refresh();
            }

            @Override
            public void onDiscoveryFailed(DiscoveryManager m, ServiceCommandError error) {
            }

            private void refresh() {
                adapter.clear();
                adapter.addAll(manager.getCompatibleDevices().values());
            }
        });

        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(message)
                .setCancelable(true)
                .setView(listView)
                .create();

        // A pick goes to the caller's listener and closes the picker
        listView.setOnItemClickListener((parent, view, position, id) -> {
            listener.onItemClick(parent, view, position, id);
            dialog.dismiss();
        });
        return dialog;
    }
}
