/*
 * Shows the saved photos in a grid inside MyPhoto, building a fresh AdapterMyPhoto each time its
 * view is created; MyPhoto reads that adapter back to learn which files to delete.
 */
package com.cynevo.cutecollage.cute;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.cynevo.cutecollage.cute.adapter.AdapterMyPhoto;

public class FragmentMyPhoto extends Fragment implements View.OnClickListener {

	GridView gridView;

	AdapterMyPhoto mAdapterMyPhoto;

	MyPhoto mMyPhoto;

	// The platform uses this constructor when it restores the fragment.
	public FragmentMyPhoto() {
		super();
	}

	public FragmentMyPhoto(MyPhoto pmMyPhoto) {
		super();
		this.mMyPhoto = pmMyPhoto;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflating with a null parent means the layout root's own layout parameters are not
		// applied.
		View v = inflater.inflate(R.layout.fragment_image, null);

		gridView = (GridView) v.findViewById(R.id.gridView);

		// Replaces whatever the constructor stored, so the host activity must be a MyPhoto or this
		// cast throws.
		mMyPhoto = (MyPhoto) getActivity();

		mAdapterMyPhoto = new AdapterMyPhoto(mMyPhoto);

		gridView.setAdapter(mAdapterMyPhoto);

		return v;
	}

	@Override
	public void onClick(View v) {

	}

	public AdapterMyPhoto getmAdapterMyPhoto() {
		return mAdapterMyPhoto;
	}

	public void setmAdapterMyPhoto(AdapterMyPhoto mAdapterMyPhoto) {
		this.mAdapterMyPhoto = mAdapterMyPhoto;
	}

}
