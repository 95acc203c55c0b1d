/*
 * Holds one GET request's name, target, link and outcome: _download stores the link and passes the
 * job to httputils2service, which later sets _success and fills either _response or _errormessage.
 */
package com.misano.like;

import anywheresoftware.b4a.BA;

/**
 * One HTTP request. httputils2service runs it and raises jobdone with this job on the target
 * module.
 */
public class httpjob {
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _link = "";
public String _response = "";
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _link) throws Exception{
this._link = _link;
httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
return _response;
}
/**
 * Only _response is cleared; _success and _errormessage keep their values.
 */
public String  _release() throws Exception{
_response = "";
return "";
}
}
