package com.teltario.inputdevices;

public final class R {
    public static final class attr {
    }

    public static final class raw {
        public static final int keyboard_layout_ar_eg=0x7f030000;
        public static final int keyboard_layout_bg_bg=0x7f030001;
        public static final int keyboard_layout_bg_bg_phon=0x7f030002;
        public static final int keyboard_layout_cs_cz=0x7f030003;
        public static final int keyboard_layout_cs_cz_qwerty=0x7f030004;
        public static final int keyboard_layout_da_dk=0x7f030005;
        public static final int keyboard_layout_de_ch=0x7f030006;
        public static final int keyboard_layout_de_de=0x7f030007;
        public static final int keyboard_layout_el_gr=0x7f030008;
        public static final int keyboard_layout_en_ca=0x7f030009;
        public static final int keyboard_layout_en_gb=0x7f03000a;
        public static final int keyboard_layout_en_gr=0x7f03000b;
        public static final int keyboard_layout_en_us=0x7f03000c;
        public static final int keyboard_layout_es_es=0x7f03000d;
        public static final int keyboard_layout_es_la=0x7f03000e;
        public static final int keyboard_layout_es_us=0x7f03000f;
        public static final int keyboard_layout_fa_ir=0x7f030010;
        public static final int keyboard_layout_fi_fi=0x7f030011;
        public static final int keyboard_layout_fr_be=0x7f030012;
        public static final int keyboard_layout_fr_ca=0x7f030013;
        public static final int keyboard_layout_fr_ch=0x7f030014;
        public static final int keyboard_layout_fr_fr=0x7f030015;
        public static final int keyboard_layout_hu_hu=0x7f030016;
        public static final int keyboard_layout_it_ch=0x7f030017;
        public static final int keyboard_layout_it_it=0x7f030018;
        public static final int keyboard_layout_iw_il=0x7f030019;
        public static final int keyboard_layout_ko_kr=0x7f03001a;
        public static final int keyboard_layout_nb_no=0x7f03001b;
        public static final int keyboard_layout_nl_be=0x7f03001c;
        public static final int keyboard_layout_nl_nl=0x7f03001d;
        public static final int keyboard_layout_pl_pl=0x7f03001e;
        public static final int keyboard_layout_pt_br=0x7f03001f;
        public static final int keyboard_layout_pt_pt=0x7f030020;
        public static final int keyboard_layout_ru_ru=0x7f030021;
        public static final int keyboard_layout_sk_sk=0x7f030022;
        public static final int keyboard_layout_sl_si=0x7f030023;
        public static final int keyboard_layout_sv_se=0x7f030024;
        public static final int keyboard_layout_th_th=0x7f030025;
        public static final int keyboard_layout_tr_tr=0x7f030026;
        public static final int keyboard_layout_uk_ua=0x7f030027;
        public static final int keyboard_layout_zh_cn=0x7f030028;
        public static final int keyboard_layout_zh_tw=0x7f030029;
    }

    public static final class string {
        public static final int app_label=0x7f040000;
        /**  Labels used by keyboard layout configuration elements  */
        public static final int keyboard_layouts_label=0x7f040001;
        public static final int keyboard_layout_ar_eg_label=0x7f040002;
        public static final int keyboard_layout_bg_bg_label=0x7f040003;
        public static final int keyboard_layout_bg_bg_phon_label=0x7f040004;
        public static final int keyboard_layout_cs_cz_label=0x7f040005;
        public static final int keyboard_layout_cs_cz_qwerty_label=0x7f040006;
        public static final int keyboard_layout_da_dk_label=0x7f040007;
        public static final int keyboard_layout_de_ch_label=0x7f040008;
        public static final int keyboard_layout_de_de_label=0x7f040009;
        public static final int keyboard_layout_el_gr_label=0x7f04000a;
        public static final int keyboard_layout_en_ca_label=0x7f04000b;
        public static final int keyboard_layout_en_gb_label=0x7f04000c;
        public static final int keyboard_layout_en_gr_label=0x7f04000d;
        public static final int keyboard_layout_en_us_label=0x7f04000e;
        public static final int keyboard_layout_es_es_label=0x7f04000f;
        public static final int keyboard_layout_es_la_label=0x7f040010;
        public static final int keyboard_layout_es_us_label=0x7f040011;
        public static final int keyboard_layout_fa_ir_label=0x7f040012;
        public static final int keyboard_layout_fi_fi_label=0x7f040013;
        public static final int keyboard_layout_fr_be_label=0x7f040014;
        public static final int keyboard_layout_fr_ca_label=0x7f040015;
        public static final int keyboard_layout_fr_ch_label=0x7f040016;
        public static final int keyboard_layout_fr_fr_label=0x7f040017;
        public static final int keyboard_layout_hu_hu_label=0x7f040018;
        public static final int keyboard_layout_it_ch_label=0x7f040019;
        public static final int keyboard_layout_it_it_label=0x7f04001a;
        public static final int keyboard_layout_iw_il_label=0x7f04001b;
        public static final int keyboard_layout_ko_kr_label=0x7f04001c;
        public static final int keyboard_layout_nb_no_label=0x7f04001d;
        public static final int keyboard_layout_nl_be_label=0x7f04001e;
        public static final int keyboard_layout_nl_nl_label=0x7f04001f;
        public static final int keyboard_layout_pl_pl_label=0x7f040020;
        public static final int keyboard_layout_pt_br_label=0x7f040021;
        public static final int keyboard_layout_pt_pt_label=0x7f040022;
        public static final int keyboard_layout_ru_ru_label=0x7f040023;
        public static final int keyboard_layout_sk_sk_label=0x7f040024;
        public static final int keyboard_layout_sl_si_label=0x7f040025;
        public static final int keyboard_layout_sv_se_label=0x7f040026;
        public static final int keyboard_layout_th_th_label=0x7f040027;
        public static final int keyboard_layout_tr_tr_label=0x7f040028;
        public static final int keyboard_layout_uk_ua_label=0x7f040029;
        public static final int keyboard_layout_zh_cn_label=0x7f04002a;
        public static final int keyboard_layout_zh_tw_label=0x7f04002b;
    }

    public static final class xml {
        public static final int keyboard_layouts=0x7f020000;
    }
}
