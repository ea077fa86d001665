package com.talbevel.organichomes.view.inventory;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.ContactAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.GetContactsAsync;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentContactBinding;
import com.talbevel.organichomes.db.ContactsDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.contact.ContactListModel;
import com.talbevel.organichomes.viewmodel.contact.ContactModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * The farmer's contact book: the phone contacts synced with the server (app users marked),
 * favourites starred, a search over names and numbers, adding one phone contact, deleting, and
 * sending the favourites a notification about the farmer's inventory. Shown from the drawer
 * (arg ExtraFromDrawer true, it runs its own toolbar) or as the contact page of
 * FragmentInventoryPager, which drives the toolbar and calls in.
 */
public class FragmentContact extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "My Contact";

    private FragmentContactBinding binding;
    private ContactListModel model;
    private boolean fromDrawer;

    /**
     * Reloads the list when a contact sync (started here or by MainActivity) has ended.
     */
    private final BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            model.setApiCallActive(false);
            fillList();
            if (!intent.getBooleanExtra(GetContactsAsync.EXTRA_SUCCESS, false)) {
                AlertDialogAndIntents.showShortToast(getActivity(), intent.getStringExtra(GetContactsAsync.EXTRA_MESSAGE));
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false);
        model = new ContactListModel();
        model.setNoDataLable(getString(R.string.no_data));
        model.setNoDataImage(getResources().getDrawable(R.drawable.contact));
        binding.setContactListModel(model);
        fromDrawer = getArguments() != null && getArguments().getBoolean("ExtraFromDrawer");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new ContactAdapter(getActivity(), model.getArrayList(), (position, code) -> {
            // code 1 is the star: favourites are kept locally and sent with the next sync
            if (code == 1) {
                toggleFavourite(model.getArrayList().get(position));
            }
        }));
        binding.btnSendSms.setOnClickListener(this);
        binding.linAddContact.setOnClickListener(this);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(syncReceiver, new IntentFilter(GetContactsAsync.ACTION_CONTACTS_SYNCED));
        fillList();
        if (fromDrawer) {
            setToolbar();
            // opening the screen is handled like switching to the pager's contact page
            checkReadContactPermission(true, BaseAppClass.getPreferences().getContactLastSyncDate().equals("1970-01-01T00:00:00.000Z"));
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fromDrawer) {
            setToolbar();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(syncReceiver);
    }

    /**
     * Title, search and the sync button (the filter icon showing the sync drawable).
     */
    public void setToolbar() {
        if (openFrag != null) {
            openFrag.setTitleAndToolbar(getString(R.string.contactLabel), false, false, false, true, false, false, null, true, false);
        }
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).imgFilter.setImageResource(R.drawable.sync);
            ((MainActivity) getActivity()).imgFilter.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgFilter:
                checkReadContactPermission(false, true);
                break;
            case R.id.btnSendSms:
                sendNotification();
                break;
            case R.id.linAddContact:
                addContact();
                break;
        }
    }

    /**
     * With READ_CONTACTS granted, syncs when neverSynced (the sync button passes true) and
     * otherwise shows the stored list. Without it, asks through the activity, which runs the sync
     * once granted; a page switch on an already synced book only shows the stored list.
     */
    public void checkReadContactPermission(boolean fromPageSwitch, boolean neverSynced) {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (fromPageSwitch && !neverSynced) {
                fillList();
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, Constants.PERMISSION_READ_CONTACT);
            }
        } else if (neverSynced) {
            syncContacts();
        } else {
            fillList();
        }
    }

    private void syncContacts() {
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        model.setApiCallActive(true);
        new GetContactsAsync(getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Opens the phone's contact picker; the picked number is added and synced.
     */
    public void addContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, Constants.REQUEST_CODE_PICK_CONTACT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != Constants.REQUEST_CODE_PICK_CONTACT || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Cursor cursor = getActivity().getContentResolver().query(data.getData(), new String[]{
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE}, null, null, null);
        if (cursor == null) {
            return;
        }
        if (cursor.moveToFirst()) {
            ContactModel contactModel = new ContactModel();
            contactModel.setDeviceId(cursor.getString(0));
            contactModel.setName(cursor.getString(1));
            contactModel.addMobile(cursor.getString(2).replaceAll("[\\s\\-()]", ""));
            contactModel.setSelectedType(String.valueOf(cursor.getInt(3)));
            ContactsDbAdapter dbAdapter = new ContactsDbAdapter(getActivity());
            try {
                dbAdapter.open();
                dbAdapter.insertLocaly(contactModel);
                dbAdapter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            fillList();
            syncContacts();
        }
        cursor.close();
    }

    /**
     * Deletes the contact at position, or every selected contact for -1, after a confirmation.
     * Synced contacts are flagged so the next sync removes them on the server too.
     */
    public void delete(int position) {
        final ArrayList<ContactModel> toDelete = new ArrayList<>();
        if (position >= 0) {
            toDelete.add(model.getArrayList().get(position));
        } else {
            for (ContactModel contactModel : model.getArrayList()) {
                if (contactModel.isSelected()) {
                    toDelete.add(contactModel);
                }
            }
        }
        if (toDelete.isEmpty()) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.select_msg, getString(R.string.contactLabel)));
            return;
        }
        AlertDialogAndIntents.showTwoBtnAlert(getActivity(), getString(R.string.are_you_sure), new TwoButtonListener() {
            @Override
            public void positiveClick() {
                ContactsDbAdapter dbAdapter = new ContactsDbAdapter(getActivity());
                try {
                    dbAdapter.open();
                    for (ContactModel contactModel : toDelete) {
                        if (contactModel.getId() != null) {
                            dbAdapter.deleteLocaly(contactModel.getId());
                        } else {
                            dbAdapter.deleteItem(null, contactModel.getDeviceId());
                        }
                    }
                    dbAdapter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fillList();
                syncContacts();
            }

            @Override
            public void negativeClick() {
            }
        }, getString(R.string.delete), getString(R.string.cancel));
    }

    /**
     * Shows the contacts whose name or number contains the text; empty text shows all.
     */
    public void search(String text) {
        model.setSearchTxt(text == null ? "" : text.trim());
        applySearch();
    }

    private void applySearch() {
        String query = model.getSearchTxt().toLowerCase();
        model.getArrayList().clear();
        for (ContactModel contactModel : model.getSearchArrayList()) {
            if (query.length() == 0
                    || (contactModel.getName() != null && contactModel.getName().toLowerCase().contains(query))
                    || (contactModel.getContactNo() != null && contactModel.getContactNo().contains(query))) {
                model.getArrayList().add(contactModel);
            }
        }
        model.setNoDataLable(getString(query.length() > 0 ? R.string.noSearchResult : R.string.no_data));
        // the send button and the empty state follow the list size, which binds on a full change
        model.notifyChange();
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Reloads the list from the contact table, with the phone-book photos where readable.
     */
    private void fillList() {
        ContactsDbAdapter dbAdapter = new ContactsDbAdapter(getActivity());
        model.getSearchArrayList().clear();
        try {
            dbAdapter.open();
            model.getSearchArrayList().addAll(dbAdapter.getList());
            dbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            for (ContactModel contactModel : model.getSearchArrayList()) {
                loadPhoto(contactModel);
            }
        }
        applySearch();
    }

    /**
     * The device id of a contact read from the phone book is its phone contact id.
     */
    private void loadPhoto(ContactModel contactModel) {
        try {
            long contactId = Long.parseLong(contactModel.getDeviceId());
            InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(getActivity().getContentResolver(),
                    ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId));
            if (in != null) {
                contactModel.setPhoto(BitmapFactory.decodeStream(in));
                in.close();
            }
        } catch (Exception e) {
            // not a phone-book id, or no photo
        }
    }

    private void toggleFavourite(ContactModel contactModel) {
        boolean favourite = !contactModel.isFavourite();
        ContactsDbAdapter dbAdapter = new ContactsDbAdapter(getActivity());
        try {
            dbAdapter.open();
            dbAdapter.setFav(contactModel.getId(), favourite ? 1 : 0);
            dbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // every row of the same contact (one per number) shows the same star
        for (ContactModel row : model.getSearchArrayList()) {
            if (row.getId() != null && row.getId().equals(contactModel.getId())) {
                row.setFavourite(favourite);
            }
        }
        contactModel.setFavourite(favourite);
    }

    /**
     * Sends the inventory notification to the favourite contacts' numbers.
     */
    private void sendNotification() {
        JSONArray mobiles = new JSONArray();
        ContactsDbAdapter dbAdapter = new ContactsDbAdapter(getActivity());
        try {
            dbAdapter.open();
            mobiles = dbAdapter.getFavList();
            dbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mobiles.length() == 0) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.select_msg, getString(R.string.contactLabel)));
            return;
        }
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("mobiles", mobiles);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiCalls.getInstance().sendSms(getActivity(), body, new OnApiCalled() {
            @Override
            public void onSuccess(String message) {
                AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), message);
            }

            @Override
            public void onError(String message) {
                AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), message);
            }
        });
    }
}
