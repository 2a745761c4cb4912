/*
 * Package-private class whose four no-argument void methods have empty bodies, so calling them has
 * no effect.
 */
package com.dorvavia.patient.fragment;

class VersionBean {

	public void getVersion() {


	}

	public void getImportant() {


	}

	public void getUpdate() {



	}

	public void getLastVersion() {

	}
}
