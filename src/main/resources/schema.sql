-- One table for each entity: columns from its fields (snake_case) and BaseEntity's audit columns.

CREATE TABLE IF NOT EXISTS acceptance_content (
    acceptance_record_form_id varchar(255),
    nonconforming_item varchar(255),
    acceptance_content_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (acceptance_content_id)
);

CREATE TABLE IF NOT EXISTS acceptance_record_form (
    supplier_id varchar(255),
    audit_time_of_three_level datetime,
    date_of_acceptance datetime,
    audit_opinion_of_three_level varchar(255),
    three_level_auditor_id varchar(255),
    follow_up_treatment varchar(255),
    audit_opinion_of_secondary varchar(255),
    secondary_auditor_id varchar(255),
    audit_time_of_secondary datetime,
    reagent_consumable_id varchar(255),
    audit_opinion_of_primary varchar(255),
    audit_time_of_primary datetime,
    primary_auditor_id varchar(255),
    signed_batch_list_id varchar(255),
    acceptance_record_form_id varchar(64) NOT NULL,
    audit_result_of_primary tinyint(1),
    audit_result_of_three_level tinyint(1),
    audit_result_of_secondary tinyint(1),
    the_same_brand_and_model tinyint(1),
    bam_remarks varchar(255),
    consistent_quantity tinyint(1),
    cq_remarks varchar(255),
    packing_in_good_condition tinyint(1),
    pgc_remarks varchar(255),
    validity_period tinyint(1),
    vp_remarks varchar(255),
    delivery_cycle tinyint(1),
    dc_remarks varchar(255),
    acceptance_conclusion varchar(255),
    nonconforming_item varchar(255),
    status int,
    warehousing_content_id varchar(255),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (acceptance_record_form_id)
);

CREATE TABLE IF NOT EXISTS application_for_use (
    date_of_collection datetime,
    recipient_id varchar(255),
    status int,
    application_for_use_id varchar(64) NOT NULL,
    delivery_registration_form_id varchar(255),
    requisition_record_id varchar(255),
    claim_code varchar(255),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (application_for_use_id)
);

CREATE TABLE IF NOT EXISTS batch_details (
    batch int,
    batch_number varchar(255),
    compliance_test_situation tinyint(1),
    date_of_last_check datetime,
    date_of_production datetime,
    deviation_or_uncertainty varchar(255),
    expiration_date datetime,
    fixed_result varchar(255),
    number varchar(255),
    purchase_time datetime,
    quantity int,
    reagent_consumable_inventory_id varchar(255),
    service_status int,
    supplier_id varchar(255),
    warning_value int,
    batch_details_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (batch_details_id)
);

CREATE TABLE IF NOT EXISTS blacklist (
    reagent_consumable_id varchar(255),
    results_of_compliance_check tinyint(1),
    supplier_id varchar(255),
    blacklist_id varchar(64) NOT NULL,
    compliance_check_id varchar(255),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (blacklist_id)
);

CREATE TABLE IF NOT EXISTS catalogue_details (
    brand varchar(255),
    english_name varchar(255),
    category varchar(255),
    deviation_or_uncertainty varchar(255),
    packaged_copies varchar(255),
    purchase_catalogue_id varchar(255),
    purchase_catalogue_number varchar(255),
    reagent_consumable_name varchar(255),
    reagent_consumable_id varchar(255),
    species varchar(255),
    specification_and_model varchar(255),
    standard_value_or_purity varchar(255),
    unit_price double,
    alias varchar(255),
    storage_condition varchar(255),
    remark varchar(255),
    minimum_unit varchar(255),
    catalogue_details_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (catalogue_details_id)
);

CREATE TABLE IF NOT EXISTS centralized_request (
    number varchar(255),
    applicant_id varchar(255),
    date_of_application datetime,
    purchasing_plan_id varchar(255),
    status int,
    org_name varchar(255),
    applicant_name varchar(255),
    centralized_request_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (centralized_request_id)
);

CREATE TABLE IF NOT EXISTS check_content (
    check_content_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (check_content_id)
);

CREATE TABLE IF NOT EXISTS compliance_check (
    audit_opinion_of_primary varchar(255),
    number varchar(255),
    audit_opinion_of_secondary varchar(255),
    audit_result_of_primary tinyint(1),
    audit_result_of_secondary tinyint(1),
    audit_time_of_primary datetime,
    audit_time_of_secondary datetime,
    date_of_inspection datetime,
    examination_conclusion varchar(255),
    primary_auditor_id varchar(255),
    inspection_scheme varchar(255),
    status int,
    secondary_auditor_id varchar(255),
    brand varchar(255),
    reagent_consumable_id varchar(255),
    reagent_consumable_number varchar(255),
    specification_and_model varchar(255),
    nonconforming_item varchar(255),
    compliance_check_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (compliance_check_id)
);

CREATE TABLE IF NOT EXISTS deactivation_application (
    applicant_id varchar(255),
    application_time datetime,
    reference_material_id varchar(255),
    reference_material_number varchar(255),
    deactivation_application_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (deactivation_application_id)
);

CREATE TABLE IF NOT EXISTS decentralize_details (
    brand varchar(255),
    english_name varchar(255),
    category varchar(255),
    decentralized_request_id varchar(255),
    deviation_or_uncertainty varchar(255),
    decentralize_details_id varchar(64) NOT NULL,
    packaged_copies varchar(255),
    quantity int,
    reagent_consumable_id varchar(255),
    reagent_consumable_name varchar(255),
    species varchar(255),
    specification_and_model varchar(255),
    standard_value_or_purity varchar(255),
    technical_parameter varchar(255),
    unit_price double,
    alias varchar(255),
    storage_condition varchar(255),
    remark varchar(255),
    minimum_unit varchar(255),
    purpose varchar(255),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (decentralize_details_id)
);

CREATE TABLE IF NOT EXISTS decentralized_request (
    applicant_id varchar(255),
    opinion_of_approval varchar(255),
    result_of_approval tinyint(1),
    approval_of_time datetime,
    audit_opinion_of_primary varchar(255),
    audit_opinion_of_secondary varchar(255),
    audit_opinion_of_three_level varchar(255),
    audit_result_of_primary tinyint(1),
    audit_result_of_secondary tinyint(1),
    audit_result_of_three_level tinyint(1),
    audit_time_of_primary datetime,
    audit_time_of_secondary datetime,
    audit_time_of_three_level datetime,
    compliance_testing tinyint(1),
    date_of_application datetime,
    approver_id varchar(255),
    primary_auditor_id varchar(255),
    decentralized_request_id varchar(64) NOT NULL,
    purchase_list_id varchar(255),
    secondary_auditor_id varchar(255),
    status int,
    three_level_audit_id varchar(255),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (decentralized_request_id)
);

CREATE TABLE IF NOT EXISTS delivery_registration_form (
    date_of_delivery datetime,
    depositor_id varchar(255),
    outgoing_applicant_id varchar(255),
    delivery_registration_form_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (delivery_registration_form_id)
);

CREATE TABLE IF NOT EXISTS details_of_centralized (
    centralized_request_id varchar(255),
    purchase_catalogue_number varchar(255),
    quantity_purchased int,
    number_of_applications int,
    reagent_consumable_id varchar(255),
    remarks varchar(255),
    replacement_reagent_consumable_id varchar(255),
    procurement_content_id varchar(255),
    replacement_quantity int,
    details_of_centralized_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (details_of_centralized_id)
);

CREATE TABLE IF NOT EXISTS evaluation_form (
    comments_from_primary varchar(255),
    comments_date_from_primary date,
    comments_from_secondary varchar(255),
    comments_date_from_secondary date,
    comments_result_from_secondary tinyint(1),
    comments_from_three_level varchar(255),
    comments_date_from_three_level date,
    comments_result_from_three_level tinyint(1),
    contact_number varchar(255),
    contact_person varchar(255),
    primary_user_id varchar(255),
    secondary_user_id varchar(255),
    three_level_user_id varchar(255),
    evaluation_form_id varchar(64) NOT NULL,
    supplier_business_license varchar(255),
    supplier_passes_quality_assurance_system varchar(255),
    supplier_product_certification varchar(255),
    check_and_calibrate_efficiency_of_supplies varchar(255),
    overall_supplier_service_satisfaction varchar(255),
    supplier_attitude varchar(255),
    supplier_equipment_and_facilities varchar(255),
    supplier_technology_and_management_capability varchar(255),
    whether_the_supplier_delivers_on_time varchar(255),
    supplier_information_id varchar(255),
    number varchar(255),
    status int,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (evaluation_form_id)
);

CREATE TABLE IF NOT EXISTS expiration_reminder (
    expiration_date datetime,
    expiration_message varchar(255),
    reagent_consumable_id varchar(255),
    reagent_consumable_number varchar(255),
    expiration_reminder_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (expiration_reminder_id)
);

CREATE TABLE IF NOT EXISTS fixed_value_report (
    fixed_value_report varchar(255),
    reference_substance_id varchar(255),
    fixed_value_report_id varchar(64) NOT NULL,
    fixed_result varchar(255),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (fixed_value_report_id)
);

CREATE TABLE IF NOT EXISTS instruction_book (
    audit_opinion_of_technical varchar(255),
    audit_result_of_technical varchar(255),
    audit_time_of_technical datetime,
    commit_status int,
    instruction_book varchar(255),
    maker_id varchar(255),
    reference_material_id varchar(255),
    set_time datetime,
    technical_director_id varchar(255),
    instruction_book_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (instruction_book_id)
);

CREATE TABLE IF NOT EXISTS location_information (
    cabinet_number varchar(255),
    cabinet_type varchar(255),
    lattice_number varchar(255),
    storage_registration_form_id varchar(255),
    storage_room_number varchar(255),
    storage_room_type varchar(255),
    location_information_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (location_information_id)
);

CREATE TABLE IF NOT EXISTS outgoing_contents (
    delivery_registration_form_id varchar(255),
    outbound_use int,
    quantity int,
    reagent_consumable_id varchar(255),
    reagent_consumable_type varchar(255),
    remarks varchar(255),
    outgoing_contents_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (outgoing_contents_id)
);

CREATE TABLE IF NOT EXISTS period_verification_implementation (
    audit_opinion_of_technical varchar(255),
    audit_result_of_technical tinyint(1),
    audit_time_of_technical datetime,
    cause_of_dissatisfaction varchar(255),
    checking_time datetime,
    commit_status int,
    deviation_and_uncertainty varchar(255),
    implementation_and_results varchar(255),
    inspector_id varchar(255),
    number varchar(255),
    reference_material_number varchar(255),
    opinion_of_inspector tinyint(1),
    reference_material_id varchar(255),
    remarks varchar(255),
    standard_value_and_purity varchar(255),
    technical_director_id varchar(255),
    verification_method varchar(255),
    period_verification_implementation_id varchar(64) NOT NULL,
    period_verification_plan_id varchar(255),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (period_verification_implementation_id)
);

CREATE TABLE IF NOT EXISTS period_verification_plan (
    date_of_next_check datetime,
    deviation_and_uncertainty varchar(255),
    inspector_id varchar(255),
    instruction_book_id varchar(255),
    planned_verification_cycle int,
    reference_material_id varchar(255),
    reference_material_number varchar(255),
    scheduled_verification_date datetime,
    standard_value_and_purity varchar(255),
    verification_basis varchar(255),
    implementation_date datetime,
    verification_result varchar(255),
    check_schedule_id varchar(255),
    period_verification_plan_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (period_verification_plan_id)
);

CREATE TABLE IF NOT EXISTS procurement_content (
    purchasing_plan_id varchar(255),
    quantity_purchased int,
    reagent_consumable_id varchar(255),
    subtotal double,
    number_of_applications int,
    unit_price double,
    details_of_centralized_id varchar(255),
    replacement_reagent_consumable_id varchar(255),
    replacement_quantity int,
    replacement_price double,
    procurement_content_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (procurement_content_id)
);

CREATE TABLE IF NOT EXISTS provide_services_or_supplies (
    reagent_consumable_id varchar(255),
    evaluation_form_id varchar(255),
    provide_services_or_supplies_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (provide_services_or_supplies_id)
);

CREATE TABLE IF NOT EXISTS purchase_catalogue (
    audit_opinion_of_primary varchar(255),
    audit_opinion_of_secondary varchar(255),
    audit_result_of_primary tinyint(1),
    audit_result_of_secondary tinyint(1),
    audit_time_of_primary datetime,
    audit_time_of_secondary datetime,
    primary_auditor_id varchar(255),
    release_date datetime,
    status int,
    secondary_auditor_id varchar(255),
    number varchar(255),
    purchase_catalogue_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (purchase_catalogue_id)
);

CREATE TABLE IF NOT EXISTS purchase_list_details (
    purchase_list_id varchar(255),
    purchase_quantity int,
    reagent_consumable_id varchar(255),
    remarks varchar(255),
    supplier_id varchar(255),
    purchaselist_details_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (purchaselist_details_id)
);

CREATE TABLE IF NOT EXISTS purchasing_plan (
    appropriation_budget double,
    create_id varchar(255),
    org_name varchar(255),
    create_name varchar(255),
    approval_opinion varchar(255),
    approval_result tinyint(1),
    approval_time datetime,
    audit_opinion_of_primary varchar(255),
    audit_result_of_primary tinyint(1),
    audit_time_of_primary datetime,
    approver_id varchar(255),
    purchase_list_id varchar(255),
    primary_auditor_id varchar(255),
    release_date datetime,
    status int,
    number varchar(255),
    purchasing_plan_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (purchasing_plan_id)
);

CREATE TABLE IF NOT EXISTS reagent_consumable_inventory (
    brand varchar(255),
    category varchar(255),
    lattice_id varchar(255),
    deviation_or_uncertainty varchar(255),
    instruction_book_id varchar(255),
    reagent_consumable_id varchar(255),
    specification_and_model varchar(255),
    species varchar(255),
    standard_value_or_purity varchar(255),
    technical_parameter varchar(255),
    total_quantity int,
    packaged_copies varchar(255),
    reagent_consumable_inventory_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (reagent_consumable_inventory_id)
);

CREATE TABLE IF NOT EXISTS reagent_consumables (
    brand varchar(255),
    category varchar(255),
    deviation_or_uncertainty varchar(255),
    reagent_consumable_name varchar(255),
    species varchar(255),
    english_name varchar(255),
    specification_and_model varchar(255),
    packaged_copies varchar(255),
    standard_value_or_purity varchar(255),
    technical_parameter varchar(255),
    unit_price double,
    alias varchar(255),
    storage_condition varchar(255),
    remark varchar(255),
    minimum_unit varchar(255),
    reagent_consumable_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (reagent_consumable_id)
);

CREATE TABLE IF NOT EXISTS reagent_consumables_set (
    application_for_use_id varchar(255),
    quantity int,
    purpose int,
    remarks varchar(255),
    reagent_consumable_id varchar(255),
    specification_and_model varchar(255),
    batch_details_id varchar(255),
    reagent_consumables_set_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (reagent_consumables_set_id)
);

CREATE TABLE IF NOT EXISTS requisition_record (
    date_of_claim datetime,
    recipient_id varchar(255),
    remarks varchar(255),
    reagent_consumable_id varchar(255),
    specification_and_model varchar(255),
    drawing_amount int,
    number varchar(255),
    requisition_record_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (requisition_record_id)
);

CREATE TABLE IF NOT EXISTS standard_material_application (
    administrator_id varchar(255),
    status int,
    date_of_claim datetime,
    date_of_return datetime,
    purpose int,
    purpose_and_quantity double,
    recipient_id varchar(255),
    reference_material_number varchar(255),
    reference_substance_id varchar(255),
    requisitioned_quantity int,
    serial_number varchar(255),
    specification varchar(255),
    number varchar(255),
    application_for_use_id varchar(255),
    standard_material_application_id varchar(64) NOT NULL,
    delivery_registration_form_id varchar(255),
    requisition_record_id varchar(255),
    storage_registration_form_id varchar(255),
    claim_code varchar(255),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (standard_material_application_id)
);

CREATE TABLE IF NOT EXISTS standard_material_approval_form (
    audit_opinion_of_primary varchar(255),
    audit_opinion_of_secondary varchar(255),
    audit_result_of_primary tinyint(1),
    audit_result_of_secondary tinyint(1),
    audit_time_of_primary datetime,
    audit_time_of_secondary datetime,
    primary_auditor_id varchar(255),
    secondary_auditor_id varchar(255),
    approver_id varchar(255),
    opinion_of_approval varchar(255),
    result_of_approval tinyint(1),
    approval_of_time datetime,
    agent_name varchar(255),
    applicant_id varchar(255),
    application_time datetime,
    batch_number varchar(255),
    commit_status int,
    fixed_result varchar(255),
    manufacturer_id varchar(255),
    number varchar(255),
    reference_material_number varchar(255),
    reference_material_name varchar(255),
    processing_time datetime,
    purchase_time datetime,
    quantity int,
    reason_for_application varchar(255),
    reference_material_id varchar(255),
    remarks varchar(255),
    specification varchar(255),
    standard_material_approval_form_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (standard_material_approval_form_id)
);

CREATE TABLE IF NOT EXISTS standard_reserve_solution (
    configuration_concentration double,
    configuration_date datetime,
    constant_volume double,
    date_of_use datetime,
    dispenser_id varchar(255),
    orderofuse int,
    quantity_used varchar(255),
    reference_material_id varchar(255),
    reference_material_number varchar(255),
    reference_material_scale double,
    remarks varchar(255),
    solution_name varchar(255),
    solution_numbering varchar(255),
    use_of_solvent varchar(255),
    user_id varchar(255),
    validity_period datetime,
    standard_reserve_solution_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (standard_reserve_solution_id)
);

CREATE TABLE IF NOT EXISTS standard_solution_curve (
    dispenser_id varchar(255),
    serialn_number varchar(255),
    solution_name varchar(255),
    solution_concentration varchar(255),
    concentration_numbering varchar(255),
    step_solution_concentration varchar(255),
    configuration_date datetime,
    standard_solution_curve_id varchar(64) NOT NULL,
    storage_registration_form_id varchar(255),
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (standard_solution_curve_id)
);

CREATE TABLE IF NOT EXISTS storage_registration_form (
    date_of_arrival datetime,
    depositor_id varchar(255),
    quantity int,
    reagent_consumable_id varchar(255),
    remarks varchar(255),
    storage_registration_form_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (storage_registration_form_id)
);

CREATE TABLE IF NOT EXISTS supplier_information (
    acceptable_condition varchar(255),
    contact_number varchar(255),
    contact_person_name varchar(255),
    name_of_supplier varchar(255),
    photograph_of_supplier varchar(255),
    qualification_document varchar(255),
    scope_of_supply varchar(255),
    supplier_coding varchar(255),
    supplier_id_number varchar(255),
    supplier_name varchar(255),
    supplier_telephone varchar(255),
    number varchar(255),
    supplier_information_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (supplier_information_id)
);

CREATE TABLE IF NOT EXISTS category_table (
    category varchar(255),
    species varchar(255),
    category_table_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (category_table_id)
);

CREATE TABLE IF NOT EXISTS purchase_list (
    name varchar(255),
    purchase_list_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (purchase_list_id)
);

CREATE TABLE IF NOT EXISTS reference_material (
    batch_details_id varchar(255),
    status int,
    reference_material_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (reference_material_id)
);

CREATE TABLE IF NOT EXISTS warehousing_content (
    warehousing_record_form_id varchar(255),
    reagent_consumable_id varchar(255),
    total_quantity int,
    warehousing_content_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (warehousing_content_id)
);

CREATE TABLE IF NOT EXISTS warehousing_record_form (
    purchase_list_id varchar(255),
    purchase_number varchar(255),
    warehousing_record_form_id varchar(64) NOT NULL,
    create_by varchar(64),
    create_time datetime,
    update_by varchar(64),
    update_time datetime,
    PRIMARY KEY (warehousing_record_form_id)
);
