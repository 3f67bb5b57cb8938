package com.jalvivio.client.android.app.activity;

/** The edit-profile screen under the name the design-1 screens open; it is EditAccount. */
public class EditAccountActivityDesign1 extends EditAccount {
}
