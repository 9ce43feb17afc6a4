package com.galrano.android;

import android.content.Context;

import c6.MemoryCacheFactory;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.e_2;

import o6.AppGlideModule;

import q6.RequestOptions;

import y5.DecodeFormat;

public class GalraNoGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.i = new MemoryCacheFactory(context);
        RequestOptions requestOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565);
        builder.m = new e_2(requestOptions);
    }
}
