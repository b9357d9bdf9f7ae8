/*
 * Holds one record decoded from JSON by Jackson, which binds each property through the matching
 * getter and setter pair. Unknown properties are skipped instead of failing the read. Properties
 * absent from the input keep their Java defaults: null for strings, 0 for ints and false for init.
 * toString prints every field for logging or debugging.
 */
package io.brarilio.exchange.module.home.c2c.bean.sell;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, extra keys in the JSON are dropped, so added fields in the input do not
 * break decoding of this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankInfo {
 private String country;
 private String faddress;
 private String fbanknumber;
 private int fbanktype;
 /**
  * Jackson derives the property name from the getter, so getFbanktype_s binds to the key
  * fbanktype_s; renaming the accessor changes the key that is expected.
  */
 private String fbanktype_s;
 private String fcity;
 private String fcreatetime;
 private String fdist;
 private int fid;
 private String fname;
 private String fprov;
 private String frealname;
 private int fstatus;
 private int ftype;
 private int fuid;
 /**
  * Exposed through isInit, which Jackson reads as the boolean property init.
  */
 private boolean init;
 private String version;

 public String getFaddress() {
  return faddress;
 }

 public void setFaddress(String faddress) {
  this.faddress = faddress;
 }

 public String getFbanknumber() {
  return fbanknumber;
 }

 public void setFbanknumber(String fbanknumber) {
  this.fbanknumber = fbanknumber;
 }

 public int getFbanktype() {
  return fbanktype;
 }

 public void setFbanktype(int fbanktype) {
  this.fbanktype = fbanktype;
 }

 public String getFbanktype_s() {
  return fbanktype_s;
 }

 public void setFbanktype_s(String fbanktype_s) {
  this.fbanktype_s = fbanktype_s;
 }

 public String getFcity() {
  return fcity;
 }

 public void setFcity(String fcity) {
  this.fcity = fcity;
 }

 public String getFcreatetime() {
  return fcreatetime;
 }

 public void setFcreatetime(String fcreatetime) {
  this.fcreatetime = fcreatetime;
 }

 public String getFdist() {
  return fdist;
 }

 public void setFdist(String fdist) {
  this.fdist = fdist;
 }

 public int getFid() {
  return fid;
 }

 public void setFid(int fid) {
  this.fid = fid;
 }

 public String getFname() {
  return fname;
 }

 public void setFname(String fname) {
  this.fname = fname;
 }

 public String getFprov() {
  return fprov;
 }

 public void setFprov(String fprov) {
  this.fprov = fprov;
 }

 public String getFrealname() {
  return frealname;
 }

 public void setFrealname(String frealname) {
  this.frealname = frealname;
 }

 public int getFstatus() {
  return fstatus;
 }

 public void setFstatus(int fstatus) {
  this.fstatus = fstatus;
 }

 public int getFtype() {
  return ftype;
 }

 public void setFtype(int ftype) {
  this.ftype = ftype;
 }

 public int getFuid() {
  return fuid;
 }

 public void setFuid(int fuid) {
  this.fuid = fuid;
 }

 public boolean isInit() {
  return init;
 }

 public void setInit(boolean init) {
  this.init = init;
 }

 public String getVersion() {
  return version;
 }

 public void setVersion(String version) {
  this.version = version;
 }

 public String getCountry() {
  return country;
 }

 public void setCountry(String country) {
  this.country = country;
 }

 /**
  * String fields are wrapped in single quotes and numbers are not, so a null string prints as
  * 'null'; for example fid 7 with fname null gives fid=7, fname='null'.
  */
 @Override
 public String toString() {
  return "BankInfo{" +
   "country='" + country + '\'' +
   ", faddress='" + faddress + '\'' +
   ", fbanknumber='" + fbanknumber + '\'' +
   ", fbanktype=" + fbanktype +
   ", fbanktype_s='" + fbanktype_s + '\'' +
   ", fcity='" + fcity + '\'' +
   ", fcreatetime='" + fcreatetime + '\'' +
   ", fdist='" + fdist + '\'' +
   ", fid=" + fid +
   ", fname='" + fname + '\'' +
   ", fprov='" + fprov + '\'' +
   ", frealname='" + frealname + '\'' +
   ", fstatus=" + fstatus +
   ", ftype=" + ftype +
   ", fuid=" + fuid +
   ", init=" + init +
   ", version='" + version + '\'' +
   '}';
 }

}
