/*
 * Holds wallet fields decoded from JSON by Jackson through its getter and setter pairs, skipping
 * unknown keys. Several numbers have a string twin with a similar name, such as ftotal and ftotals
 * or ffrozen and ffrozens. Each is set on its own, so nothing in this class keeps a pair in step.
 * Absent numeric keys stay 0 and absent booleans stay false. There is no toString here, so
 * printing an instance shows only the class name and hash.
 */
package io.brarilio.exchange.module.home.c2c.bean.sell;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CnytWallet {
 /**
  * fborrow is an int while fborrows is a String; the two are read from separate keys and neither
  * is derived from the other.
  */
 private int fborrow;
 private String fborrows;
 private String fcoinName;
 private int fcoinid;
 /**
  * Stored as double, so fractional amounts are binary approximations and sums of them can be off
  * by tiny amounts.
  */
 private double ffrozen;
 private double ffrozenInc;
 private String ffrozens;
 private int fid;
 private boolean fissettle;
 private int flock;
 private String fshortname;
 private double ftotal;
 private double ftotalInc;
 private String ftotals;
 private int fuid;
 private String fupdatetime;
 /**
  * Both booleans in this class use is-getters, which Jackson maps to the keys hiddenZero and
  * fissettle.
  */
 private boolean hiddenZero;
 private String version;

 public int getFborrow() {
  return fborrow;
 }

 public void setFborrow(int fborrow) {
  this.fborrow = fborrow;
 }

 public String getFborrows() {
  return fborrows;
 }

 public void setFborrows(String fborrows) {
  this.fborrows = fborrows;
 }

 public String getFcoinName() {
  return fcoinName;
 }

 public void setFcoinName(String fcoinName) {
  this.fcoinName = fcoinName;
 }

 public int getFcoinid() {
  return fcoinid;
 }

 public void setFcoinid(int fcoinid) {
  this.fcoinid = fcoinid;
 }

 public double getFfrozen() {
  return ffrozen;
 }

 public void setFfrozen(double ffrozen) {
  this.ffrozen = ffrozen;
 }

 public double getFfrozenInc() {
  return ffrozenInc;
 }

 public void setFfrozenInc(double ffrozenInc) {
  this.ffrozenInc = ffrozenInc;
 }

 public String getFfrozens() {
  return ffrozens;
 }

 public void setFfrozens(String ffrozens) {
  this.ffrozens = ffrozens;
 }

 public int getFid() {
  return fid;
 }

 public void setFid(int fid) {
  this.fid = fid;
 }

 public boolean isFissettle() {
  return fissettle;
 }

 public void setFissettle(boolean fissettle) {
  this.fissettle = fissettle;
 }

 public int getFlock() {
  return flock;
 }

 public void setFlock(int flock) {
  this.flock = flock;
 }

 public String getFshortname() {
  return fshortname;
 }

 public void setFshortname(String fshortname) {
  this.fshortname = fshortname;
 }

 public double getFtotal() {
  return ftotal;
 }

 public void setFtotal(double ftotal) {
  this.ftotal = ftotal;
 }

 public double getFtotalInc() {
  return ftotalInc;
 }

 public void setFtotalInc(double ftotalInc) {
  this.ftotalInc = ftotalInc;
 }

 public String getFtotals() {
  return ftotals;
 }

 public void setFtotals(String ftotals) {
  this.ftotals = ftotals;
 }

 public int getFuid() {
  return fuid;
 }

 public void setFuid(int fuid) {
  this.fuid = fuid;
 }

 public String getFupdatetime() {
  return fupdatetime;
 }

 public void setFupdatetime(String fupdatetime) {
  this.fupdatetime = fupdatetime;
 }

 public boolean isHiddenZero() {
  return hiddenZero;
 }

 public void setHiddenZero(boolean hiddenZero) {
  this.hiddenZero = hiddenZero;
 }

 public String getVersion() {
  return version;
 }

 public void setVersion(String version) {
  this.version = version;
 }

}
