/*
 * A plain carrier for an Android Context, a Class, two strings called module and path, and a
 * JSONObject. It is built either empty, then filled through setters, or all at once through the
 * five-argument constructor. Nothing is validated, and the fields are public as well as having
 * accessors.
 */
package com.dalmevio.tangshan.model.common;

import android.content.Context;

import org.json.JSONObject;

public class StartToData {
	public Context context;
	public Class clazz;
	public String module;
	public String path;
	public JSONObject jsonObject;

	/**
	 * Leaves all five fields null until they are set.
	 */
	public StartToData() {
	}

	public StartToData(Context context, Class clazz, String module, String path, JSONObject jsonObject) {
		this.context = context;
		this.clazz = clazz;
		this.module = module;
		this.path = path;
		this.jsonObject = jsonObject;
	}

	public Class getClazz() {
		return clazz;
	}

	public Context getContext() {
		return context;
	}

	public JSONObject getJsonObject() {
		return jsonObject;
	}

	public String getModule() {
		return module;
	}

	public String getPath() {
		return path;
	}

	public void setClazz(Class clazz) {
		this.clazz = clazz;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setJsonObject(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
