// Stand-in for the GDT SDK's marker interface of activities that host an ad in the app.
package com.qq.e.base;

public interface IInApp {
}
