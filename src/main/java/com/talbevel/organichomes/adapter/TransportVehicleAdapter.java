/*
 * Shows a transport listing in a RecyclerView made of header rows and vehicle rows, choosing the
 * row kind from each Vehicle's view type. Header rows put contact actions, a Google map centred on
 * the stored location and a swipeable image pager on screen. Vehicle rows show a description that
 * can be toggled between a shortened form ending in "...more" and the full text ending in " less",
 * plus clickable parts reported to the caller's OnRecyclerItemClick. Margins depend on the row's
 * place in the list, with the last row given extra bottom space.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbevel.chatlibrary.view.ViewImageInDetail;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.TransportHeaderRowBinding;
import com.talbevel.organichomes.databinding.TransportImagePagerBinding;
import com.talbevel.organichomes.databinding.TransportVehicleRowBinding;
import com.talbevel.organichomes.model.DocumentDetail;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.transport.Vehicle;
import com.example.user.customwidgets.CustomTextView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class TransportVehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to start call, email and image-viewer intents and to read the link colour for the
     * more/less spans.
     */
    private Context context;
    /**
     * Backs every row; the adapter reads it by position and the description toggle writes the
     * isMore flag back into it, so it must stay in step with what the RecyclerView has been
     * notified of.
     */
    private ArrayList<Vehicle> arrayList;
    /**
     * layoutParams is shared by every view it is applied to; layoutParamsLin is copied before use.
     * Each bind overwrites their margins, so a later change reaches every view holding layoutParams.
     */
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    LinearLayout.LayoutParams layoutParamsLin = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Receives (position, code) for taps on vehicle-row parts; the header row handles its own
     * taps.
     */
    private OnRecyclerItemClick onItemClick;
    /**
     * 16dp and 2dp converted to pixels once in the constructor and reused for all margins.
     */
    int px16dpi, px2;

    public TransportVehicleAdapter(Context context, ArrayList<Vehicle> arrayList, OnRecyclerItemClick onItemClick) {

        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
        px16dpi = AppConstant.dpToPx(16, context);
        px2 = AppConstant.dpToPx(2, context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from Vehicle.getViewType(); 13 and 1 share the same row layout and
        // differ only in which holder class binds it.
        if (viewType == 13) {
            return new MyViewHolderWithButtons(LayoutInflater.from(parent.getContext()).inflate(R.layout.transport_vehicle_row, parent, false));
        } else if (viewType == 1) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transport_vehicle_row, parent, false));
        } else if (viewType == 2) {
            return new MyViewHolderHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.transport_header_row, parent, false));
        } else {
            // Any Vehicle whose view type is not 13, 1 or 2 stops the list here with this
            // exception.
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public int getItemViewType(int position) {
        return arrayList.get(position).getViewType();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Each branch binds the Vehicle through data binding and runs pending bindings at once so
        // the views are current before the margin and description code below edits them.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.binding.setVehicle(arrayList.get(position));
            myHolder.binding.executePendingBindings();
            setMargin(position, myHolder.binding.cardView);

            // Sets visibility from whether the description is empty; the call that follows sets
            // the text again, either shortened with "...more" or full with " less", according to
            // the Vehicle's isMore flag.
            setDescription(myHolder.binding.txtDesc, arrayList.get(position).getDescription());
            if (!arrayList.get(position).isMore()) {
                addReadMore(arrayList.get(position).getDescription(), myHolder.binding.txtDesc, "...more");
            } else {
                addReadLess(arrayList.get(position).getDescription(), myHolder.binding.txtDesc, " less");
            }
        } else if (holder instanceof MyViewHolderWithButtons) {
            MyViewHolderWithButtons myHolder = (MyViewHolderWithButtons) holder;
            myHolder.binding.setVehicle(arrayList.get(position));
            myHolder.binding.executePendingBindings();
            setMargin(position, myHolder.binding.cardView);

            // Only this holder shows the edit area and primary image, which the shared row layout
            // otherwise leaves in its own default state.
            myHolder.binding.linEdit.setVisibility(View.VISIBLE);
            myHolder.binding.imgPrimary.setVisibility(View.VISIBLE);

            setDescription(myHolder.binding.txtDesc, arrayList.get(position).getDescription());
            if (!arrayList.get(position).isMore()) {
                addReadMore(arrayList.get(position).getDescription(), myHolder.binding.txtDesc, "...more");
            } else {
                addReadLess(arrayList.get(position).getDescription(), myHolder.binding.txtDesc, " less");
            }
        } else if (holder instanceof MyViewHolderHeader) {
            MyViewHolderHeader myHolder = (MyViewHolderHeader) holder;
            myHolder.binding.setVehicle(arrayList.get(position));
            myHolder.binding.executePendingBindings();
            // Mutates the shared FrameLayout params, which setPager then applies to the header
            // card.
            setMarginFrame(position, layoutParams);
            setPager(holder, position);
            myHolder.binding.executePendingBindings();

        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holder for rows of view type 13; its click handling is the same as MyViewHolder's.
     */
    public class MyViewHolderWithButtons extends RecyclerView.ViewHolder implements View.OnClickListener {

        TransportVehicleRowBinding binding;

        public MyViewHolderWithButtons(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            binding.cardView.setOnClickListener(this);
            binding.txtDelete.setOnClickListener(this);
            binding.txtEdit.setOnClickListener(this);
            binding.imgPrimary.setOnClickListener(this);
            binding.linDesc.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cardView:
                    // Codes 0, 14, 8 and 3 tell the listener which part was tapped; the position
                    // is the layout position at the time of the tap.
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;
                case R.id.imgPrimary:
                    onItemClick.onClick(getLayoutPosition(), 14);
                    break;
                case R.id.txtEdit:
                    onItemClick.onClick(getLayoutPosition(), 8);
                    break;
                case R.id.txtDelete:
                    onItemClick.onClick(getLayoutPosition(), 3);
                    break;
                case R.id.linDesc:
                    // NO_POSITION is returned while the row is being removed or the data changed
                    // before a new layout, and indexing the list with it would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) break;
                    // Flipping isMore on the Vehicle means the next bind of this row chooses
                    // addReadLess instead of addReadMore or the other way round; notifyChange
                    // tells observers bound to that Vehicle.
                    arrayList.get(getAdapterPosition()).setMore(!arrayList.get(getAdapterPosition()).isMore());
                    arrayList.get(getAdapterPosition()).notifyChange();
                    break;
            }
        }
    }

    /**
     * Holder for rows of view type 1.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TransportVehicleRowBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            binding.cardView.setOnClickListener(this);
            binding.txtDelete.setOnClickListener(this);
            binding.txtEdit.setOnClickListener(this);
            binding.imgPrimary.setOnClickListener(this);
            binding.linDesc.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cardView:
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;
                case R.id.imgPrimary:
                    onItemClick.onClick(getLayoutPosition(), 14);
                    break;
                case R.id.txtEdit:
                    onItemClick.onClick(getLayoutPosition(), 8);
                    break;
                case R.id.txtDelete:
                    onItemClick.onClick(getLayoutPosition(), 3);
                    break;
                case R.id.linDesc:
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) break;
                    arrayList.get(getAdapterPosition()).setMore(!arrayList.get(getAdapterPosition()).isMore());
                    arrayList.get(getAdapterPosition()).notifyChange();
                    break;
            }
        }
    }

    /**
     * Header row: contact actions, a map of the vehicle's location and the attachment image pager.
     */
    public class MyViewHolderHeader extends RecyclerView.ViewHolder implements View.OnClickListener, OnMapReadyCallback {
        TransportHeaderRowBinding binding;

        /**
         * Map handed over in onMapReady; null until then.
         */
        private GoogleMap gMap;


        public MyViewHolderHeader(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.btnCall.setOnClickListener(this);
            binding.txtCall.setOnClickListener(this);
            binding.txtEmail.setOnClickListener(this);

            // The MapView is given its create and resume calls here, since a holder has no
            // lifecycle of its own, and then asks for the map asynchronously, which later calls
            // onMapReady on this holder.
            if (binding.mapView != null) {
                binding.mapView.onCreate(null);
                binding.mapView.onResume();
                binding.mapView.getMapAsync(this);
            }
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnCall:
                case R.id.txtCall:
                    // Call and email intents are only started when the stored number or address
                    // string is non-empty.
                    if (arrayList.get(getAdapterPosition()).getUserMobiles().length() > 0) {
                        AlertDialogAndIntents.makeCall(context, arrayList.get(getAdapterPosition()).getUserMobiles());
                    }
                    break;
                case R.id.txtEmail:
                    if (arrayList.get(getAdapterPosition()).getUserEmails().length() > 0) {
                        AlertDialogAndIntents.sendEmail(context, arrayList.get(getAdapterPosition()).getUserEmails());
                    }
                    break;
            }

        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Reads the row's location by adapter position when the map becomes ready, so the
            // marker belongs to whatever row this holder is bound to at that moment.
            MapsInitializer.initialize(context);
            this.gMap = googleMap;

            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(arrayList.get(getAdapterPosition()).getLatLong());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Double lat = null;
            Double lng = null;
            // The location is stored as a JSON array in [longitude, latitude] order: index 1
            // becomes lat and index 0 becomes lng, e.g. "[72.5, 23.0]" gives lat 23.0, lng 72.5.
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                try {
                    lat = jsonArray.getDouble(1);
                    lng = jsonArray.getDouble(0);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Any failure here, including coordinates that were never read, is caught and printed,
            // leaving the map without a marker or camera move.
            try {
                this.gMap.getUiSettings().setMapToolbarEnabled(false);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                MarkerOptions markerOptions = new MarkerOptions();
                final LatLng addressLocation = new LatLng(lat, lng);
                markerOptions.position(addressLocation);
                builder.include(markerOptions.getPosition());
                this.gMap.addMarker(markerOptions);

                // The camera animation waits until the map has finished loading, then centres on
                // the marker at zoom 15.5.
                this.gMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(addressLocation) // Sets the center of the map to the vehicle location
                                .zoom(15.5f)            // Sets the zoom
                                .bearing(0)            // Sets the orientation of the camera to north
                                .tilt(25)              // Sets the tilt of the camera to 25 degrees
                                .build();              // Creates a CameraPosition from the builder
                        gMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For positions 0 and in between the card gets 16px-scaled side margins and 2dp top and
     * bottom; only the last row gets a 16dp bottom, e.g. with 5 rows position 4 ends with extra
     * space below.
     */
    private void setMargin(int position, View ll) {
        if (position == 0) {
            layoutParamsLin.setMargins(px16dpi, px2, px16dpi, px2);
        } else if (position == arrayList.size() - 1) {
            layoutParamsLin.setMargins(px16dpi, px2, px16dpi, px16dpi);
        } else {
            layoutParamsLin.setMargins(px16dpi, px2, px16dpi, px2);
        }
        // A fresh LinearLayout.LayoutParams copied from the shared template is given to each card,
        // so later binds that change the template do not move cards already laid out.
        ll.setLayoutParams(new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) layoutParamsLin));
    }

    /**
     * Same margin rule as setMargin, but writes straight into the passed params object instead of
     * copying it.
     */
    private void setMarginFrame(int position, FrameLayout.LayoutParams ll) {
        if (position == 0) {
            ll.setMargins(px16dpi, px2, px16dpi, px2);
        } else if (position == arrayList.size() - 1) {
            ll.setMargins(px16dpi, px2, px16dpi, px16dpi);
        } else {
            ll.setMargins(px16dpi, px2, px16dpi, px2);
        }
    }

    /**
     * Pages a header row's attachment list, one full-width page per DocumentDetail, and opens the
     * detail image viewer when a page is tapped.
     */
    public class TransportPager extends PagerAdapter {
        ArrayList<DocumentDetail> documentDetails;
        /**
         * Kept so the tap handler can read the pager's current page and the row's adapter position
         * at click time.
         */
        RecyclerView.ViewHolder holder;

        public TransportPager(ArrayList<DocumentDetail> documentDetails, RecyclerView.ViewHolder holder) {
            this.documentDetails = documentDetails;
            this.holder = holder;
        }

        @Override
        public int getCount() {
            return documentDetails.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page's root view itself as the key, so identity
            // comparison is enough.
            return view == object;

        }

        @Override
        public float getPageWidth(int position) {
            return (float) 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TransportImagePagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.transport_image_pager, container, false);
            binding.setDocumentDetail(documentDetails.get(position));

            binding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, ViewImageInDetail.class);
                    // The viewer gets the page on screen, the row's full attachment array and a
                    // base URL read from the organic.api system property with a fixed fallback.
                    i.putExtra("pos", ((MyViewHolderHeader) holder).binding.imagePager.getCurrentItem());
                    i.putExtra("isFromChat", false);
                    i.putExtra("url", System.getProperty("organic.api", "https://www.media-site.example/"));
                    i.putExtra("imgArray", arrayList.get(holder.getAdapterPosition()).getAttachmentArray());
                    context.startActivity(i);
                }
            });
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager discard and rebuild every page whenever the adapter
            // reports a data change.
            return POSITION_NONE;
        }
    }

    /**
     * Empty descriptions hide the view entirely; non-empty ones are parsed as HTML with link
     * handling enabled.
     */
    private void setDescription(CustomTextView txt, String data) {
        if (!data.equals("")) {
            txt.setVisibility(View.VISIBLE);
            txt.setText(Html.fromHtml(data));
            txt.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            txt.setVisibility(View.GONE);
        }
    }

    /**
     * Text under 70 characters with at most two lines is shown as is; longer text is cut and given
     * a clickable suffix that switches to the full text.
     */
    private void addReadMore(final String text, final CustomTextView txt, final String readMoreText) {

        String[] lines = null;
        if (text != null && text.length() > 0) {
            lines = text.split("\n");
        }

        if (text.length() < 70 && (lines == null || lines.length <= 2)) {
            txt.setText(text);
        } else {
            String shortMaxChar = null;
            if (lines.length > 2) {
                // Keeps lines[0].length() + lines[1].length() characters plus the newline between
                // them, so the cut falls at the end of line two:
                // "abc\ndef\nghi" becomes "abc\ndef" plus the suffix.
                shortMaxChar = text.substring(0, lines[0].length() + lines[1].length() + 1) + readMoreText;
            } else {
                // Single- or two-line text of 70 characters or more keeps its first 70 characters,
                // e.g. a 100-character line becomes 70 characters plus "...more", 77 in all.
                shortMaxChar = text.substring(0, 70) + readMoreText;
            }

            SpannableString ss = new SpannableString(shortMaxChar);


            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    addReadLess(text, txt, " less");

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(context.getResources().getColor(R.color.actionbar));
                }
            }, ss.length() - 7, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txt.setText(ss);
            txt.setMovementMethod(LinkMovementMethod.getInstance());

        }


    }

    /**
     * Uses the same 70-character, two-line test as addReadMore, so text short enough to skip
     * shortening also gets no " less" link.
     */
    private void addReadLess(final String text, final TextView txt, final String readLessText) {

        String[] lines = null;
        if (text != null && text.length() > 0) {
            lines = text.split("\n");
        }
        if (text.length() < 70 && (lines == null || lines.length <= 2)) {
            txt.setText(text);
        } else {

            SpannableString ss = new SpannableString(text + readLessText);


            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    addReadMore(text, (CustomTextView) txt, "...more");

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(context.getResources().getColor(R.color.actionbar));
                }
            }, ss.length() - 5, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txt.setText(ss);
            txt.setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    /**
     * Rebuilds the image pager for a header row on every bind, hiding pager and tabs when there
     * are no attachments.
     */
    public void setPager(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolderHeader) holder).binding.cardView.setLayoutParams(layoutParams);

        if (arrayList.get(position).getAttachmentList().size() > 0) {
            ((MyViewHolderHeader) holder).binding.imagePager.setVisibility(View.VISIBLE);
            ((MyViewHolderHeader) holder).binding.tabLayout.setVisibility(View.VISIBLE);
        } else {
            ((MyViewHolderHeader) holder).binding.imagePager.setVisibility(View.GONE);
            ((MyViewHolderHeader) holder).binding.tabLayout.setVisibility(View.GONE);
        }

        ((MyViewHolderHeader) holder).binding.imagePager.setAdapter(new TransportPager(arrayList.get(position).getAttachmentList(), holder));
        ((MyViewHolderHeader) holder).binding.imagePager.setClipToPadding(false);
        ((MyViewHolderHeader) holder).binding.imagePager.clearOnPageChangeListeners();
        ((MyViewHolderHeader) holder).binding.imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ((MyViewHolderHeader) holder).binding.imagePager.setCurrentItem(0);
        ((MyViewHolderHeader) holder).binding.tabLayout.setupWithViewPager(((MyViewHolderHeader) holder).binding.imagePager, true);
    }
}
