/*
 * Abstract base for the event beans: it holds an event id fixed by the constructor plus seventeen
 * mutable string fields of shared context such as app, account, device, OS, network and time.
 * Subclasses call super(eventId) and add their own fields. The shared fields are protected, so
 * subclasses may write them directly, while other code uses the paired get_ and set_ accessors.
 */
package com.braritra.bean;

public abstract class BaseEvent {

    /**
     * Final, so the id given to the constructor cannot change later; null is accepted and returned
     * as is.
     */
    protected final String _event_id;

    public BaseEvent(String eventId) {
        _event_id = eventId;
    }

    /**
     * Returns the event id itself; there is no separate name field.
     */
    public String getEventName() {
        return _event_id;
    }

    /**
     * Every context field is a string, including _time and _gps, so no format is checked here, and
     * each stays null until its setter runs.
     */
    protected String _app_version;
    protected String _app_name;
    protected String _account_id;
    protected String _os_ver;
    protected String _account_name;
    protected String _system_id;
    protected String _access_key;
    protected String _time;
    protected String _app_channel;
    protected String _model;
    protected String _os;
    protected String _gps;
    protected String _brand;
    protected String _device_id;
    protected String _screen;
    protected String _network;
    protected String _language;

    public String get_access_key() {
        return _access_key;
    }

    public String get_account_id() {
        return _account_id;
    }

    public String get_account_name() {
        return _account_name;
    }

    public String get_app_channel() {
        return _app_channel;
    }

    public String get_app_name() {
        return _app_name;
    }

    public String get_app_version() {
        return _app_version;
    }

    public String get_brand() {
        return _brand;
    }

    public String get_device_id() {
        return _device_id;
    }

    public String get_gps() {
        return _gps;
    }

    public String get_language() {
        return _language;
    }

    public String get_model() {
        return _model;
    }

    public String get_network() {
        return _network;
    }

    public String get_os() {
        return _os;
    }

    public String get_os_ver() {
        return _os_ver;
    }

    public String get_screen() {
        return _screen;
    }

    public String get_system_id() {
        return _system_id;
    }

    public String get_time() {
        return _time;
    }

    /**
     * Each setter stores its value as given, with no trimming or validation, and replaces any
     * earlier value.
     */
    public void set_access_key(String _access_key) {
        this._access_key = _access_key;
    }

    public void set_account_id(String _account_id) {
        this._account_id = _account_id;
    }

    public void set_account_name(String _account_name) {
        this._account_name = _account_name;
    }

    public void set_app_channel(String _app_channel) {
        this._app_channel = _app_channel;
    }

    public void set_app_name(String _app_name) {
        this._app_name = _app_name;
    }

    public void set_app_version(String _app_version) {
        this._app_version = _app_version;
    }

    public void set_brand(String _brand) {
        this._brand = _brand;
    }

    public void set_device_id(String _device_id) {
        this._device_id = _device_id;
    }

    public void set_gps(String _gps) {
        this._gps = _gps;
    }

    public void set_language(String _language) {
        this._language = _language;
    }

    public void set_model(String _model) {
        this._model = _model;
    }

    public void set_network(String _network) {
        this._network = _network;
    }

    public void set_os(String _os) {
        this._os = _os;
    }

    public void set_os_ver(String _os_ver) {
        this._os_ver = _os_ver;
    }

    public void set_screen(String _screen) {
        this._screen = _screen;
    }

    public void set_system_id(String _system_id) {
        this._system_id = _system_id;
    }

    public void set_time(String _time) {
        this._time = _time;
    }
}
