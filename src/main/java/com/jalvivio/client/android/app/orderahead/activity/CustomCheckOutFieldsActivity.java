/*
 * Collects the restaurant's custom checkout fields, checks the required ones, and moves on to
 * payment or contact info. When a restaurant with fields is available, onCreate copies them into
 * `fields`, picks the submit or skip label and hands both to CustomCheckOutFieldsAdapter, whose
 * edits end up in each field's value. On submit, onClick turns the filled fields into Form entries
 * and saves them as JSON in the "FieldPreference" preferences through setList and set. It then
 * either shows a toast for the first empty required field or starts the next screen, carrying over
 * the basket id, coupon flag, store and basket.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.CustomCheckOutFieldsAdapter;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.Fields;
import com.jalvivio.client.android.app.orderahead.api.model.Form;
import com.jalvivio.client.android.app.orderahead.api.model.MultiTypeClass;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.SelectDropDownType;
import com.jalvivio.client.android.app.orderahead.api.model.SingleTypeClass;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CustomCheckOutFieldsActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleTextView;
    public Button submitButton;
    public ImageView slideMenuImageView;
    public RecyclerView recyclerView;
    public CustomCheckOutFieldsAdapter adapter;
    public ArrayList<Fields> fields;
    public int screenWidth, screenHeight;
    public boolean showCouponLayout;
    public Store store;
    public CreateBasket basket;
    /**
     * Static, so these sets are created once per class load and shared by every instance of this
     * activity.
     */
    public static Set<SingleTypeClass> singleTypeClassSet;
    public static Set<MultiTypeClass> multiTypeClassSet;
    public static Set<SelectDropDownType> selectDropDownTypesSet;
    public String basketId = "";
    public PreferencesManager preferencesManager;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;


    static {
        singleTypeClassSet = new HashSet<>();
        multiTypeClassSet = new HashSet<>();
        selectDropDownTypesSet =new HashSet<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_checkout_fields);

        preferencesManager = new PreferencesManager(CustomCheckOutFieldsActivity.this);
        // The editor is created once here, and set() reuses it for every write to
        // "FieldPreference".
        sharedPreferences = getSharedPreferences("FieldPreference", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        recyclerView = findViewById(R.id.recyclerViewCustomFields);
        submitButton = findViewById(R.id.btnSubmit);
        titleTextView = findViewById(R.id.slideMenuTitleTextView);
        slideMenuImageView = findViewById(R.id.slideMenuImageView);

        fields = new ArrayList<>();

        screenWidth = getWidth();
        screenHeight = getHeight();

        // The button height is 8.5% of the screen height, truncated to an int; for example, a 1920
        // px screen gives 163 px.
        int submitBtnHeight = (int) (screenHeight * 0.085);

        RelativeLayout.LayoutParams submitBtnLayoutParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        submitBtnLayoutParams.height = submitBtnHeight;
        submitButton.setLayoutParams(submitBtnLayoutParams);
        submitButton.setOnClickListener(this);

        Utils.convertTextViewFont(CustomCheckOutFieldsActivity.this, Utils.HEADLINES_FONT_TYPE, titleTextView, submitButton);

        titleTextView.setText(getResources().getString(R.string.need_some_thing_title));

        // These four values are kept so that onClick can forward them to whichever screen comes
        // next.
        basketId = preferencesManager.getStringValue("BasketID");
        store = getStoreObject();
        basket = Utils.retriveOpenDiningCreateBasket();
        showCouponLayout = getIntent().getBooleanExtra("showCouponLayout", false);

        Restaurant restaurant = getRestaurantObject();
        // The label only checks whether any field is required, not whether it is already filled: a
        // single required field makes it "submit", otherwise it reads "skip".
        boolean hasRequired = false;
        if (restaurant != null) {
            if (restaurant.getFieldsType() != null && restaurant.getFieldsType().size() > 0) {
                fields.addAll(restaurant.getFieldsType());
                for (Fields field : fields) {
                    if (field.isRequired()) {
                        hasRequired = true;
                        break;
                    }
                }
                if (hasRequired)
                    submitButton.setText(getResources().getString(R.string.submit_button_text));
                else
                    submitButton.setText(getResources().getString(R.string.skip_button_text));

                // The adapter is given the same `fields` list and the submit button, so edits made
                // through it are what onClick reads later.
                adapter = new CustomCheckOutFieldsAdapter(CustomCheckOutFieldsActivity.this, fields, submitButton);
                recyclerView.setLayoutManager(new LinearLayoutManager(CustomCheckOutFieldsActivity.this));
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                adapter.setOnItemSelect(new CustomCheckOutFieldsAdapter.OnItemSelect() {
                    @Override
                    public void onItem(View v, String key, EditText textView, int type) {
                    }
                });
            }
        }

        slideMenuImageView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                ArrayList<Form> forms = new ArrayList<>();

                // Only fields with a non-empty value become Form entries, so an all-blank form
                // saves an empty JSON array.
                if(fields != null && fields.size()>0) {
                    for(Fields field : fields) {
                        if(field !=null && !TextUtils.isEmpty(field.getValue())) {
                            // The key is "field_" plus the form name, or just "field_" when the
                            // name is empty; for example, form name "notes" with value "x" gives
                            // ("field_notes", "x").
                            forms.add(new Form("field_" + (TextUtils.isEmpty(field.getForm_name()) ? "" : field.getForm_name()), TextUtils.isEmpty(field.getValue()) ? "" : field.getValue()));
                        }
                    }

                }
                // The list is written with commit(), so the string read back from the same
                // preferences just below already holds it.
                setList("fieldform",forms);
                Gson gson1 = new Gson();
                ArrayList<Fields> newList = new ArrayList<>();
                String valueFormPrefs=getApplicationContext().getSharedPreferences("FieldPreference", Context.MODE_PRIVATE).getString("fieldform", "");
                JsonParser parser = new JsonParser();

                JsonArray array  = parser.parse( valueFormPrefs).getAsJsonArray();
                ArrayList<Fields> ff = gson1.fromJson(array, ArrayList.class);

                ff.toString();


                // This stays true only when every required field has a value; it turns false at
                // the first required field whose value is empty.
                boolean missingRequiredField = true ;
                for(Fields field : fields) {
                    if(field.isRequired() && TextUtils.isEmpty(field.getValue())) {
                        missingRequiredField = false;
                        break;
                    }
                }
                if(!missingRequiredField) {
                    // This repeats the scan to find that same first empty required field, so only
                    // one toast, naming that field, is shown.
                    for (Fields field : fields) {
                        if(field.isRequired() && TextUtils.isEmpty(field.getValue())) {
                            String fieldName = field.getName();
                            String message = getResources().getString(R.string.error_msg_required_alert, fieldName);
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                } else {
                    // A non-empty card number from AppUtil.sPxAPI sends the user straight to
                    // payment options; a null or empty one goes to contact info first.
                    if(AppUtil.sPxAPI.getCardNumber()!=null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        PaymentOptionActivity.start(this, basketId, showCouponLayout, basket, store);
                    } else {    /** Contact info*/
                        Intent intent = new Intent(CustomCheckOutFieldsActivity.this, ContactInfoActivity.class);
                        intent.putExtra("BasketID", basketId);
                        intent.putExtra("showCouponLayout", showCouponLayout);
                        intent.putExtra("Store", store);
                        intent.putExtra("basket", basket);
                        startActivity(intent);
                    }
                }

                break;
        }
    }

    /**
     * commit() writes synchronously, so the value can be read back as soon as this returns.
     */
    public void set( String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Gson serialises the whole list to a JSON array string (an empty list gives "[]"), and it is
     * stored under `key` in "FieldPreference".
     */
    public <T> void setList(String key, List<T> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);

        set(key, json);
    }
}
